/*
 * Drives the password login through the real screens under Robolectric. A phone number leads from
 * the login screen to the password screen. A wrong password keeps the user there with an error
 * toast and no token, and the right one opens the main screen and stores a token. It also checks
 * that the access token is read from a Set-Cookie header.
 */
package com.belberio.norvatro.login

import com.belberio.norvatro.AppRun
import com.belberio.norvatro.login.LoginSteps.enterPhone
import com.belberio.norvatro.login.LoginSteps.setPassword
import com.belberio.norvatro.login.LoginSteps.submit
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
            // Only the access matters, since the value is dropped. @BeforeClass with @JvmStatic
            // runs it once before the class's tests.
            AppRun.server
        }
    }

    @Test
    fun passwordLogin() {
        val login = AppRun.startAgreed()
        assertTrue(login.javaClass.name, login is LoginActivity)
        // A ten-digit number leaves the button disabled, while the eleven-digit one below enables
        // it. enterPhone returns that button so it can be checked or tapped.
        assertFalse(enterPhone(login, "1380000000").isEnabled)
        enterPhone(login, "13800000001").performClick()
        val password = AppRun.follow(login)
        assertTrue(password.javaClass.name, password is PasswordInputActivity)
        // This number already has a password, so the screen is titled for password login and not
        // for setting one.
        assertFalse(AppRun.describe(password).contains(password.getString(R.string.title_set_password)))
        assertTrue(AppRun.describe(password), AppRun.describe(password).contains(password.getString(R.string.title_password_login)))

        // submit returns the screen shown afterwards; getting the same instance back means the
        // wrong password kept the user on it.
        assertTrue(submit(password, "Wrong@2024") === password)
        assertEquals("账号或密码错误", AppRun.lastToast())
        assertEquals("", LoginHelper.getToken())

        // setPassword returns the class name of the screen opened next.
        assertEquals("com.belberio.norvatro.MainActivity", setPassword(password, "Norva@2024"))
        assertTrue(LoginHelper.getToken().isNotEmpty())
        // A token with base64 padding is kept whole.
        val headers = okhttp3.Headers.headersOf("Set-Cookie", "access_token=YWJjZA==; Path=/; HttpOnly")
        // Only the cookie's value is expected back, without the attributes after the semicolon.
        assertEquals("YWJjZA==", LoginHelper.parseAccessToken(headers))
    }
}
