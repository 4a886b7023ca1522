/*
 * Walks from login through the workbench's 地产转单 entry to the transfer list, checks its rows, then
 * applies the type filter and checks the list again. Each check first waits with until, because
 * rows arrive asynchronously. It then reads the screen text once and passes that text as the
 * failure message.
 */
package com.belberio.norvatro.task.transfer

import com.belberio.norvatro.AppRun
import com.belberio.norvatro.task.TaskSteps.until
import android.view.View
import com.belberio.norvatro.task.ViewIds
import com.belberio.norvatro.task.popwindow.TaskTransferTypePopWindow
import com.belberio.norvatro.work.Work4Steps.loggedIn
import com.belberio.norvatro.work.Work4Steps.tap
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The partner transfers from the workbench's 地产转单: the list is TransferApiService.transferList
 * over the stand-in's TransferArea (the seed's transferOrders); its type filter keeps the transfers in.
 */
@RunWith(RobolectricTestRunner::class)
class TransferListTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            AppRun.server
        }
    }

    @Test
    fun theTransferListShowsThePartnerTransfers() {
        val main = loggedIn()
        // Runs pending work so the workbench's entries are drawn before tap looks for one.
        AppRun.settle()
        tap(main, "地产转单")
        val list = AppRun.follow(main)
        assertTrue(list.javaClass.name, list is CrlandOrderListActivity)
        until { AppRun.describe(list).contains("1栋大堂门禁损坏") }
        val shown = AppRun.describe(list)
        assertTrue(shown, shown.contains("1栋大堂门禁损坏"))
        assertTrue(shown, shown.contains("转出申请"))
        // The type filter: the pop window's "转入申请" radio, then its confirm button.
        list.findViewById<View>(ViewIds.filterText).performClick()
        // The filter click opens a popup, and the most recent popup is taken and cast, so a popup
        // opened later would fail the cast.
        val pop = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow as TaskTransferTypePopWindow
        pop.viewBinding.firstRadio.performClick()
        pop.viewBinding.secondButton.performClick()
        // Waits for both conditions, so a list still mid-refresh with old and new rows does not
        // pass.
        until { AppRun.describe(list).let { it.contains("南门草坪积水") && !it.contains("1栋大堂门禁损坏") } }
        val filtered = AppRun.describe(list)
        assertTrue(filtered, filtered.contains("南门草坪积水") && !filtered.contains("1栋大堂门禁损坏"))
    }
}
