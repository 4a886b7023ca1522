/*
 * Logs in, then replaces the stored token with one the server rejects and triggers a call through
 * the login service. The rejection shows a dialog whose positive button starts the login screen
 * and leaves the stored token empty.
 */
package com.belberio.norvatro.login

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.lib.common.service.ILoginService
import com.belberio.norvatro.AppRun
import com.belberio.norvatro.login.LoginSteps.enterPhone
import com.belberio.norvatro.login.LoginSteps.setPassword
import com.belberio.norvatro.login.utils.LoginHelper
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class TokenExpiredTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            AppRun.server
        }
    }

    /** A call answered with code 100401 (the server no longer knows the token) leads back to login. */
    @Test
    fun expiredTokenSendsTheUserBackToLogin() {
        val login = AppRun.startAgreed()
        enterPhone(login, "13800000001").performClick()
        val screen = AppRun.follow(login)
        assertEquals("com.belberio.norvatro.MainActivity", setPassword(screen, "Norva@2024"))

        // A token the server no longer knows (it expired there).
        LoginHelper.setToken("0123456789abcdef")
        // The main screen refreshes the employee when it opens.
        ARouter.getInstance().navigation(ILoginService::class.java).logout2()
        // The call answers on another thread, so the app is settled for up to 30 rounds. Settling
        // stops as soon as a dialog is showing.
        repeat(30) { if (ShadowDialog.getLatestDialog()?.isShowing != true) AppRun.settle() }
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        // The login screen is checked by the class name of the next intent started from the main
        // screen.
        assertEquals("com.belberio.norvatro.login.activity.LoginActivity", AppRun.nextStarted(screen)?.component?.className)
        assertEquals("", LoginHelper.getToken())
    }
}
