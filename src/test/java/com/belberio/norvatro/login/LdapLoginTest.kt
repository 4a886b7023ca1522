/*
 * Logs in on the enterprise account screen opened from the login screen's tv_clear_login. A wrong
 * password starts nothing and shows an error toast, and the right one opens MainActivity with a
 * stored token. An account not yet bound goes through LdapBindingActivity and an SMS code to
 * MainActivity.
 */
package com.belberio.norvatro.login

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import com.belberio.norvatro.AppRun
import com.belberio.norvatro.R
import com.belberio.norvatro.login.activity.LdapBindingActivity
import com.belberio.norvatro.login.activity.LdapLoginActivity
import com.belberio.norvatro.login.activity.VerificationCodeActivity
import com.belberio.norvatro.task.TaskSteps
import com.belberio.norvatro.login.utils.LoginHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LdapLoginTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            AppRun.server
        }
    }

    /** The bound views carry no ids: the user name and password fields, the agreement box, "next". */
    private inline fun <reified T : View> views(screen: Activity): List<T> {
        val out = mutableListOf<View>()
        // Breadth first from the decor view, in child order, so the picks in enter depend on the
        // layout's order.
        val todo = ArrayDeque<View>(listOf(screen.window.decorView))
        while (todo.isNotEmpty()) {
            val v = todo.removeFirst()
            out += v
            if (v is ViewGroup) for (i in 0 until v.childCount) todo += v.getChildAt(i)
        }
        return out.filterIsInstance<T>()
    }

    private fun enter(ldap: Activity, password: String, userName: String = "zhangwei") {
        // The first two EditTexts in walk order are taken as user name, then password.
        val (user, pass) = views<EditText>(ldap)
        user.setText(userName)
        pass.setText(password)
        views<CheckBox>(ldap).first { it.id == View.NO_ID }.isChecked = true
        views<Button>(ldap).first { it.id == View.NO_ID }.performClick()
    }

    private fun logIn(ldap: Activity, password: String): String? {
        enter(ldap, password)
        // Null when nothing starts within the 30 settle rounds of nextStarted, as after a rejected
        // password.
        return AppRun.nextStarted(ldap)?.component?.className
    }

    @Test
    fun ldapAccountLogsIn() {
        val login = AppRun.startAgreed()
        login.findViewById<View>(LoginIdRes.tv_clear_login).performClick()
        val ldap = AppRun.follow(login)
        assertTrue(AppRun.describe(ldap), ldap is LdapLoginActivity && AppRun.describe(ldap).contains("企业账号登录"))
        assertEquals(null, logIn(ldap, "Wrong@2024"))
        assertEquals("LDAP账号或密码错误", AppRun.lastToast())
        // The same screen serves again, since enter overwrites both fields.
        assertEquals("com.belberio.norvatro.MainActivity", logIn(ldap, "Ldap@2024"))
        assertTrue(LoginHelper.getToken().isNotEmpty())

        // An account no employee is bound to yet: the binding screen binds it to the number an SMS code confirms.
        enter(ldap, "Ldap@2024", "lina")
        val binding = AppRun.follow(ldap)
        assertTrue(AppRun.describe(binding), binding is LdapBindingActivity && AppRun.describe(binding).contains("lina"))
        binding.findViewById<EditText>(R.id.et_phone).setText("13800000002")
        views<Button>(binding).first { it.id == View.NO_ID }.performClick()
        val code = AppRun.follow(binding)
        assertTrue(code.javaClass.name, code is VerificationCodeActivity)
        // The code is the last one the server recorded for that number; no button is pressed after
        // it.
        code.findViewById<EditText>(R.id.et_code).setText(AppRun.server.lastSmsCode("13800000002"))
        TaskSteps.closed(code, binding)
        // The next screen is asked of the binding screen, not the code screen.
        assertEquals("com.belberio.norvatro.MainActivity", AppRun.nextStarted(binding)?.component?.className)
        assertTrue(LoginHelper.getToken().isNotEmpty())
    }
}
