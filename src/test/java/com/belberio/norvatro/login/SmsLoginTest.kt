package com.belberio.norvatro.login

import android.view.KeyEvent
import android.widget.EditText
import com.belberio.norvatro.AppRun
import com.belberio.norvatro.R
import com.belberio.norvatro.login.LoginSteps.enterPhone
import com.belberio.norvatro.login.LoginSteps.setPassword
import com.belberio.norvatro.login.api.LoginApi
import com.belberio.norvatro.login.bean.CheckPhoneRequest
import com.belberio.norvatro.login.utils.LoginHelper
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SmsLoginTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            AppRun.server
        }
    }

    /** A number with no password yet logs in by an SMS code and sets its first password. */
    @Test
    fun firstLoginSetsThePasswordBySmsCode() {
        val phone = "13800000002"
        val login = AppRun.startAgreed()
        enterPhone(login, phone).performClick()
        val code = LoginSteps.confirmNumber(AppRun.follow(login), phone)
        val sent = AppRun.server.lastSmsCode(phone)
        code.findViewById<EditText>(R.id.et_code).setText(if (sent == "000000") "111111" else "000000")
        assertTrue(AppRun.follow(code) === code)
        assertEquals("验证码错误或已过期", AppRun.lastToast())

        // The user deletes the six digits and types the code that came.
        repeat(6) { code.findViewById<EditText>(R.id.et_code).dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL)) }
        code.findViewById<EditText>(R.id.et_code).setText(sent)
        assertEquals("com.belberio.norvatro.MainActivity", setPassword(AppRun.follow(code), "First@2024"))
        assertTrue(LoginHelper.getToken().isNotEmpty())
        // The number now has a password: its next phone check leads to password login.
        assertEquals(100004, runBlocking { LoginApi.instance.checkPhone(CheckPhoneRequest(phone)) }.code)
    }
}
