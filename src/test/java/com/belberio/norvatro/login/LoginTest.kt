package com.belberio.norvatro.login

import android.app.Activity
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import com.belberio.norvatro.AppRun
import com.belberio.norvatro.R
import com.belberio.norvatro.login.activity.LoginActivity
import com.belberio.norvatro.login.activity.PasswordInputActivity
import com.belberio.norvatro.login.utils.LoginHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            AppRun.server
        }
    }

    /** The phone field and agreement box of the login screen (their ids are the layout's). */
    private fun enterPhone(login: Activity, phone: String): View {
        login.findViewById<EditText>(R.id.cl_username).setText(phone)
        login.findViewById<CheckBox>(R.id.cet_username).isChecked = true
        return login.findViewById(R.id.btn_login)
    }

    private fun submit(screen: Activity, password: String): Activity {
        screen.findViewById<EditText>(R.id.et_password).setText(password)
        screen.findViewById<View>(R.id.btn_submit).performClick()
        return AppRun.follow(screen)
    }

    @Test
    fun passwordLogin() {
        val login = AppRun.startAgreed()
        assertTrue(login.javaClass.name, login is LoginActivity)
        assertFalse(enterPhone(login, "1380000000").isEnabled)
        enterPhone(login, "13800000001").performClick()
        val password = AppRun.follow(login)
        assertTrue(password.javaClass.name, password is PasswordInputActivity)

        assertTrue(submit(password, "Wrong@2024") === password)
        assertEquals("账号或密码错误", AppRun.lastToast())
        assertEquals("", LoginHelper.getToken())

        password.findViewById<EditText>(R.id.et_password).setText("Norva@2024")
        password.findViewById<View>(R.id.btn_submit).performClick()
        assertEquals("com.belberio.norvatro.MainActivity", AppRun.nextStarted(password)?.component?.className)
        assertTrue(LoginHelper.getToken().isNotEmpty())
    }
}
