package com.belberio.norvatro.task.work_order.detail.page

import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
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
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * From the new detail page's "more" menu (the stand-in's secondary buttons, by the order's step): the
 * stand-in's W001 (101室厨房漏水) is in Handle with E001. 修改服务时间 keeps submit off until another time is
 * picked, then the detail shows the new time; 修改分类 picks 公区报事 - 电梯 from the classify tree; 转地产 needs
 * its reason, then the detail names the partner's order (and offers no second forward) and the workbench's
 * 地产转单 lists it awaiting audit; 关闭工单 needs its reason and leaves the order 已关闭 with no menu. W031, with
 * no house, forwards once a 管理处 of its community is picked.
 */
@RunWith(RobolectricTestRunner::class)
class WorkOrderMoreMenuTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            AppRun.server
        }
    }

    private fun menu(detail: Activity) = detail.findViewById<Toolbar>(R.id.toolbar).menu

    private fun titles(detail: Activity) = menu(detail).let { m -> (0 until m.size()).map { m.getItem(it).title.toString() } }

    /** Taps [title] in the detail's "more" menu once the detail offers it. */
    private fun more(detail: Activity, title: String): Activity {
        until { titles(detail).contains(title) }
        detail.onOptionsItemSelected(menu(detail).getItem(titles(detail).indexOf(title)))
        return AppRun.follow(detail)
    }

    @Test
    fun rescheduledReclassifiedForwardedAndClosed() {
        val main = loggedIn()
        val detail = oldestOrder(main)
        assertTrue(detail.javaClass.name, detail is WorkOrderDetailsNewActivity)

        val time = more(detail, "修改服务时间")
        val save = time.findViewById<Button>(R.id.submitButton)
        assertFalse(save.isEnabled)
        time.findViewById<View>(R.id.formSelector).findViewById<View>(R.id.actionButton).performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(2031, 0, 15) }
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppRun.settle()
        (ShadowDialog.getLatestDialog() as TimePickerDialog).apply { updateTime(9, 30) }
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppRun.settle()
        assertTrue(save.isEnabled)
        save.performClick()
        val saved = AppRun.follow(time)
        tap(saved, "完成")
        until { AppRun.describe(detail).contains("2031-01-15 09:30") }

        val classify = more(detail, "修改分类")
        until { AppRun.describe(classify).contains("修改") }
        tap(classify, "修改")
        AppRun.settle()
        tapInDialog("公区报事")
        AppRun.settle()
        tapInDialog("电梯")
        tapInDialog("确定")
        AppRun.settle()
        classify.findViewById<Button>(R.id.buttonOne).performClick()
        val classified = AppRun.follow(classify)
        tap(classified, "完成")
        closed(closed(classified, classify), detail)
        until { AppRun.describe(detail).contains("公区报事") }

        val forward = more(detail, "转地产")
        sendReason(forward, forward.findViewById<Button>(R.id.actionButton), "公区设施归地产维修", "返回", detail)
        // The detail names the partner's order (外部工单) and offers no second forward.
        until { AppRun.describe(detail).contains("外部工单") && !titles(detail).contains("转地产") }

        val close = more(detail, "关闭工单")
        sendReason(close, close.findViewById<Button>(R.id.button), "业主已自行修好", "返回", detail)
        // The closed order's menu is emptied from the same answer, once the detail has it.
        until { AppRun.describe(detail).contains("已关闭") && titles(detail).isEmpty() }

        // The work-order list shows its reload (a row's time) before the user leaves its tab: an answer that lands
        // while the tab is off screen leaves the list unlaid when it comes back.
        until { Regex("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d").containsMatchIn(AppRun.describe(main)) }

        // The workbench's 地产转单 lists the forwarded order, awaiting its audit.
        tap(main, main.getString(com.belberio.norvatro.R.string.work))
        AppRun.settle()
        tap(main, "地产转单")
        val transfers = AppRun.follow(main)
        // The user scrolls down to the newest request, the list's last row.
        fun rows(view: View): RecyclerView? = (view as? RecyclerView)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 }
            ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { rows(g.getChildAt(it)) } }
        until {
            rows(transfers.window.decorView)?.let { it.scrollToPosition(it.adapter!!.itemCount - 1) }
            AppRun.describe(transfers).contains("101室厨房漏水")
        }

        // W031 (3栋消防门闭门器损坏) has no house: its forward is sent once a 管理处 of its community is picked.
        val fire = oldestOrder(main, "3栋消防门闭门器损坏")
        val toPartner = more(fire, "转地产")
        toPartner.findViewById<View>(R.id.thirdButton).performClick()
        val offices = AppRun.follow(toPartner)
        until { AppRun.describe(offices).contains("滨江商业中心(合作方)") }
        tap(offices, "滨江商业中心(合作方)")
        offices.onOptionsItemSelected(offices.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.action_confirm))
        closed(offices, toPartner)
        sendReason(toPartner, toPartner.findViewById<Button>(R.id.actionButton), "消防设施归地产维修", "返回", fire)
        until { AppRun.describe(fire).contains("外部工单") }
    }
}
