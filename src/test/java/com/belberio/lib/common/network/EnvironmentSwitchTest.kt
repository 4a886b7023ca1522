/*
 * Opens the debug menu of a logged-in app, picks the environment-switch entry and taps the second
 * row of its dialog. It then checks the stored environment name, the H5 base URL, the cleared
 * token and the splash screen started for the restart. The companion touches AppRun.server once,
 * before any test in the class runs.
 */
package com.belberio.lib.common.network

import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.getRecyclerView
import com.belberio.norvatro.AppRun
import com.belberio.norvatro.DebugBuild
import com.belberio.norvatro.SplashActivity
import com.belberio.norvatro.init.module.DebugMenuTest.Companion.debugMenu
import com.belberio.norvatro.login.utils.LoginHelper
import com.belberio.norvatro.work.Work4Steps.loggedIn
import com.belberio.norvatro.work.Work4Steps.tap
import com.blankj.utilcode.util.SPUtils
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.security.Permission

/** The debug menu's environment switch ("切换网络环境") in a debug build: the chosen environment is kept, the user is logged out and the app restarts. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [DebugBuild::class])
class EnvironmentSwitchTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            AppRun.server
        }
    }

    /** The restart ends the process (System.exit): here it ends in an exception instead. */
    private class NoExit : SecurityManager() {
        override fun checkExit(status: Int) = throw SecurityException("exit $status")
        /**
         * Lets every other permission check pass, so only exit is refused.
         */
        override fun checkPermission(perm: Permission) {}
    }

    @Test
    fun switchToTheTestEnvironment() {
        tap(debugMenu(loggedIn()), "切换网络环境")
        AppRun.settle()
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        val list: RecyclerView = dialog.getRecyclerView()
        // RecyclerView creates no view holders until it is measured and laid out; without this,
        // findViewHolderForAdapterPosition returns null.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        // Installed just before the click that leads to the restart.
        System.setSecurityManager(NoExit())
        try {
            // Position 1 is the second row; the assertions below expect it to select the test
            // environment.
            list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
            // The stand-in answers the logout; the restart follows it.
            repeat(50) { if (LoginHelper.getToken().isNotEmpty()) runCatching { AppRun.settle() } }
        } finally {
            // Removed in finally, so a failed click doesn't leave exits blocked for later tests.
            System.setSecurityManager(null)
        }

        // The chosen name is kept in SPUtils under current_network_config.
        assertEquals("test", SPUtils.getInstance().getString("current_network_config"))
        assertEquals("https://h5-test.example", NetworkConfig.getConfig().h5BaseUrl)
        assertEquals("", LoginHelper.getToken())
        assertEquals(
            SplashActivity::class.java.name,
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.component?.className
        )
    }
}
