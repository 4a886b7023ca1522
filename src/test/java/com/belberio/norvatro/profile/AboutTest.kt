package com.belberio.norvatro.profile

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.belberio.norvatro.AppRun
import com.belberio.norvatro.R
import com.belberio.norvatro.task.TaskSteps
import com.belberio.norvatro.work.Work4Steps
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AboutTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            AppRun.server
        }
    }

    /** The user lets the offer pass ("稍后再说"); false while no offer is shown. */
    private fun laterOffered(): Boolean {
        val later = ShadowDialog.getShownDialogs().filterIsInstance<MaterialDialog>().filter { it.isShowing }
            .map { it.getActionButton(WhichButton.NEGATIVE) }.lastOrNull { it.text == "稍后再说" } ?: return false
        later.performClick()
        return true
    }

    /**
     * The stand-in publishes 2.4.6 (optional): the main screen's start check offers it, the profile's about
     * screen shows the installed version, and the settings' check offers it again when the user asks.
     */
    @Test
    fun aboutShowsTheVersionAndANewReleaseIsOffered() {
        AppRun.server.publishRelease(2040600, "2.4.6")
        val main = Work4Steps.loggedIn()
        TaskSteps.until { laterOffered() }
        Work4Steps.tap(main, main.getString(R.string.mine))
        AppRun.settle()
        Work4Steps.tap(main, "关于我们")
        val about = AppRun.follow(main)
        assertTrue(AppRun.describe(about), about is AboutUsActivity && AppRun.describe(about).contains("关于我们") && AppRun.describe(about).contains("版本号 2.4.5"))

        Work4Steps.tap(main, "设置")
        val settings = AppRun.follow(main)
        settings.findViewById<android.view.View>(R.id.menu_settings_item).performClick()
        TaskSteps.until { laterOffered() }
    }
}
