package com.belberio.norvatro.task.work_order.detail.page

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.belberio.norvatro.AppRun
import com.belberio.norvatro.task.R
import com.belberio.norvatro.task.TaskSteps.closed
import com.belberio.norvatro.task.TaskSteps.oldestOrder
import com.belberio.norvatro.task.TaskSteps.sendReason
import com.belberio.norvatro.task.TaskSteps.until
import com.belberio.norvatro.work.Work4Steps.loggedIn
import com.belberio.norvatro.work.Work4Steps.tap
import com.belberio.norvatro.work.Work4Steps.tapInDialog
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The 转单 from the new detail page's "more" menu: the stand-in's W001 (101室厨房漏水) is in Handle with
 * E001, and its config allows transfers (countTransfer). E001 picks 李娜 in the handler picker, the transfer
 * form needs its reason; the order then waits on 李娜 (the Respond step), so the detail records the transfer
 * and offers E001 only 撤回转单, which puts the order back in E001's Handle, 转单 offered again.
 */
@RunWith(RobolectricTestRunner::class)
class WorkOrderTransferTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            AppRun.server
        }
    }

    @Test
    fun transferWaitsOnTheReceiverAndTheSenderWithdrawsIt() {
        val main = loggedIn()
        val detail = oldestOrder(main)
        val menu = detail.findViewById<Toolbar>(R.id.toolbar).menu
        fun titles() = (0 until menu.size()).map { menu.getItem(it).title.toString() }
        until { titles().contains("转单") }
        detail.onOptionsItemSelected(menu.getItem(titles().indexOf("转单")))

        val picker = AppRun.follow(detail)
        // 李娜 is the picker's second row, under its search header: the user scrolls down to it.
        fun rows(v: View): RecyclerView? = (v as? RecyclerView)
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { rows(g.getChildAt(it)) } }
        until {
            rows(picker.window.decorView)?.scrollToPosition(2)
            AppRun.describe(picker).contains("李娜 (13800000002)")
        }
        tap(picker, "李娜 (13800000002)")
        tap(picker, "确定")
        closed(picker, detail)
        val form = AppRun.follow(detail)
        sendReason(form, form.findViewById<Button>(R.id.button), "李娜负责该楼栋", "返回", detail)
        until { AppRun.describe(detail).contains("转给李娜：李娜负责该楼栋") && titles().isEmpty() }

        tap(detail, "撤回转单")
        tapInDialog("撤回转单")
        until { titles().contains("转单") }
        assertTrue(AppRun.describe(detail), AppRun.describe(detail).contains("完成处理"))
    }
}
