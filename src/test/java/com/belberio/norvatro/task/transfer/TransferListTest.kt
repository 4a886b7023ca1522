package com.belberio.norvatro.task.transfer

import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.norvatro.AppRun
import com.belberio.norvatro.login.LoginSteps.enterPhone
import com.belberio.norvatro.login.LoginSteps.setPassword
import android.view.View
import com.belberio.norvatro.MainActivity
import com.belberio.norvatro.task.ViewIds
import com.belberio.norvatro.task.popwindow.TaskTransferTypePopWindow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * PENDING (shell): needs the `task` route group (ARouter$$Group$$task / Root$$task): the partner
 * transfer list's route /task/transfer_crland/go/list is in it. Not yet run. The list is
 * TransferApiService.transferList over the stand-in's TransferArea: the seed's transferOrders.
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
        val login = AppRun.startAgreed()
        enterPhone(login, "13800000001").performClick()
        val password = AppRun.follow(login)
        assertEquals(MainActivity::class.java.name, setPassword(password, "Norva@2024"))
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ARouter.getInstance().build("/task/transfer_crland/go/list").navigation(main)
        val list = AppRun.follow(main)
        assertTrue(list.javaClass.name, list is CrlandOrderListActivity)
        AppRun.settle()
        val shown = AppRun.describe(list)
        assertTrue(shown, shown.contains("1栋大堂门禁损坏"))
        assertTrue(shown, shown.contains("转出申请"))
        // The type filter: the pop window's "转入申请" radio, then its confirm button.
        list.findViewById<View>(ViewIds.filterText).performClick()
        val pop = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow as TaskTransferTypePopWindow
        pop.viewBinding.firstRadio.performClick()
        pop.viewBinding.secondButton.performClick()
        AppRun.settle()
        val filtered = AppRun.describe(list)
        assertTrue(filtered, filtered.contains("南门草坪积水") && !filtered.contains("1栋大堂门禁损坏"))
    }
}
