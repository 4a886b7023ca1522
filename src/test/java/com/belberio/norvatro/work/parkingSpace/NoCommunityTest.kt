/*
 * Logs in a user that has no community by going through the password-reset path, then taps two
 * workbench items and checks that each one lands on the no-permission screen. The login steps pass
 * each screen on to the next one. Only the return value of the last step shows that the reset led
 * to the workbench.
 */
package com.belberio.norvatro.work.parkingSpace

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.belberio.lib.common.permission.CommunityNoPermissionActivity
import com.belberio.norvatro.AppRun
import com.belberio.norvatro.MainActivity
import com.belberio.norvatro.login.LoginSteps.confirmBySms
import com.belberio.norvatro.login.LoginSteps.enterPhone
import com.belberio.norvatro.login.LoginSteps.setPassword
import com.belberio.norvatro.login.LoginSteps.submit
import com.belberio.norvatro.task.TaskSteps
import com.belberio.norvatro.work.Work4Steps.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * A user of no community (13800000003, once its expired password is reset) reaches the workbench, whose
 * parking items NoCommunityInterceptor turns to the no-permission page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class NoCommunityTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            // The value is thrown away; only reading it before the test matters.
            AppRun.server
        }
    }

    @Test
    fun theParkingItemsOfAUserOfNoCommunityOpenTheNoPermissionPage() {
        val login = AppRun.startAgreed()
        enterPhone(login, "13800000003").performClick()
        val password = AppRun.follow(login)
        submit(password, "Norva@2023")
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        // setPassword returns the class name of the screen it ends on; matching MainActivity means
        // the new password was accepted.
        assertEquals(MainActivity::class.java.name, setPassword(confirmBySms(AppRun.follow(password), "13800000003"), "Renew@2024"))
        // The workbench is built fresh rather than followed, and its parking item is waited for
        // before anything is tapped.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        TaskSteps.until { AppRun.describe(main).contains("车位管理") }
        // Both items go through the same check from the same main screen, each following the
        // screen its tap starts.
        for (item in listOf("车位管理", "月卡续费")) {
            tap(main, item)
            val shown = AppRun.follow(main)
            assertTrue(AppRun.describe(shown), shown is CommunityNoPermissionActivity && AppRun.describe(shown).contains("暂无该项目权限"))
        }
    }
}
