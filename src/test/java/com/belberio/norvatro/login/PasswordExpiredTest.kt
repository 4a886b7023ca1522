/*
 * Checks that an answer asking for a new password stops the login: no token is stored and a dialog
 * offers a reset. The dialog's positive button leads through an SMS confirmation for the same
 * number to setting a new password. After that the main screen opens with a token.
 */
package com.belberio.norvatro.login

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.belberio.norvatro.AppRun
import com.belberio.norvatro.login.LoginSteps.confirmBySms
import com.belberio.norvatro.login.LoginSteps.enterPhone
import com.belberio.norvatro.login.LoginSteps.setPassword
import com.belberio.norvatro.login.LoginSteps.submit
import com.belberio.norvatro.login.utils.LoginHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class PasswordExpiredTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            AppRun.server
        }
    }

    /** Code 100501 asks for a new password, set through the SMS-checked reset; then the login goes on. */
    @Test
    fun expiredPasswordLeadsToItsReset() {
        val login = AppRun.startAgreed()
        enterPhone(login, "13800000003").performClick()
        val password = AppRun.follow(login)
        // Getting the same screen back means the login did not go on.
        assertTrue(submit(password, "Norva@2023") === password)
        assertEquals("", LoginHelper.getToken())
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        // follow returns the reset screen the dialog opened, and the number is confirmed by SMS
        // before the new password is set.
        val reset = confirmBySms(AppRun.follow(password), "13800000003")
        assertEquals("com.belberio.norvatro.MainActivity", setPassword(reset, "Renew@2024"))
        assertTrue(LoginHelper.getToken().isNotEmpty())
    }
}
