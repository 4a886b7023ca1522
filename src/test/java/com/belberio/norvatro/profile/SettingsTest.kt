/*
 * Tests the settings screen after a password login: the version check, cache clearing, the
 * password change and logout. Each step clicks a menu item by its view id and, where a confirm
 * dialog follows, its positive button. The steps share one logged-in session, so the password
 * change relies on the login in openSettings and logout has to come last.
 */
package com.belberio.norvatro.profile

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.norvatro.AppRun
import com.belberio.norvatro.task.TaskSteps.until
import com.belberio.norvatro.R
import com.belberio.norvatro.login.LoginSteps.confirmBySms
import com.belberio.norvatro.login.LoginSteps.enterPhone
import com.belberio.norvatro.login.LoginSteps.setPassword
import com.belberio.norvatro.login.utils.LoginHelper
import com.belberio.norvatro.task.TaskSteps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            AppRun.server
        }
    }

    /** Logs in and opens the settings as the profile tab does; returns the settings screen. */
    private fun openSettings(password: String): Activity {
        val login = AppRun.startAgreed()
        enterPhone(login, "13800000001").performClick()
        val screen = AppRun.follow(login)
        assertEquals("com.belberio.norvatro.MainActivity", setPassword(screen, password))
        // Navigates by route as the profile tab does; follow then returns the screen that opened,
        // and the check fails unless it is the settings screen.
        ARouter.getInstance().build("/profile/go/settings").navigation(screen)
        return AppRun.follow(screen).also { assertTrue(it.javaClass.name, it is SettingActivity) }
    }

    /**
     * The version check asks the stand-in (its latest release is this one); 清除缓存 empties the app's caches (Glide's
     * disk cache on the IO thread) and shows the size left; changing the password
     * (pwd_reset) logs in again with the new one; logging out leads to the login screen.
     */
    @Test
    fun checkVersionClearCacheChangePasswordThenLogOut() {
        val settings = openSettings("Norva@2024")
        settings.findViewById<View>(R.id.menu_settings_item).performClick()
        // The check answers asynchronously, so until keeps settling until this toast appears or
        // its time runs out.
        TaskSteps.until { AppRun.lastToast() == "已是最新版本" }
        assertEquals("v2.4.5", settings.findViewById<TextView>(R.id.menu_subtitle_text).text.toString())

        // A 2048-byte file in the cache directory gives the clear something to delete. Afterwards
        // the shown size must read 0.00B and the file must be gone.
        val cached = File(settings.cacheDir, "page.tmp").apply { writeText("x".repeat(2048)) }
        settings.findViewById<View>(R.id.menu_coupon_item).performClick()
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        TaskSteps.until { settings.findViewById<TextView>(R.id.menu_version_text).text.toString() == "0.00B" }
        assertFalse(cached.exists())

        settings.findViewById<View>(R.id.menu_order_item).performClick()
        // The password item opens the SMS-confirmed reset for the logged-in number, and setting
        // the new password logs in again.
        val reset = confirmBySms(AppRun.follow(settings), "13800000001")
        assertEquals("com.belberio.norvatro.MainActivity", setPassword(reset, "Change@2024"))
        assertTrue(LoginHelper.getToken().isNotEmpty())

        settings.findViewById<View>(R.id.menu_address_item).performClick()
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        // After the logout is confirmed, the next started screen must be the login screen and the
        // stored token must be empty.
        assertEquals("com.belberio.norvatro.login.activity.LoginActivity", AppRun.nextStarted(settings)?.component?.className)
        assertEquals("", LoginHelper.getToken())
    }
}
