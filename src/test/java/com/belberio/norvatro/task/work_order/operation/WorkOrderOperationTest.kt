package com.belberio.norvatro.task.work_order.operation

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belberio.norvatro.AppRun
import com.belberio.norvatro.task.R
import com.belberio.norvatro.task.adapter.WorkOrderHandlerAdapter
import com.belberio.norvatro.task.TaskSteps.closed
import com.belberio.norvatro.task.TaskSteps.until
import com.belberio.norvatro.work.Work4Steps.loggedIn
import com.belberio.norvatro.work.Work4Steps.open
import com.belberio.norvatro.work.Work4Steps.tap
import com.belberio.norvatro.work.Work4Steps.tapInDialog
import com.belberio.norvatro.work.Work4Steps.views
import com.blankj.utilcode.util.SPUtils
import com.belberio.norvatro.task.TaskSteps.edit
import com.belberio.norvatro.task.TaskSteps.oldestOrder
import com.belberio.norvatro.task.TaskSteps.sendReason
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Hanging an order up and taking it back, from the work-order tab: the stand-in's W001 (101室厨房漏水)
 * is in Handle with E001 as its handler. 挂起 needs a reason (submit stays off without one); the stand-in
 * then has it suspended and the detail offers 取消挂起, which puts it back in Handle. The hang-up screen
 * (the detail menu's 挂起) also needs a reason, shows the notice once the stand-in took it, and a second
 * hang-up from the now stale step is refused with the server's message shown, not thrown. The old detail
 * page (the preference "switch_work_order_detail") takes that hang-up back through cancel_suspend.
 * The helper pick keeps a checked row checked across a search, and a full row of helpers gets its plus
 * tile back when one is deleted.
 */
@RunWith(RobolectricTestRunner::class)
class WorkOrderOperationTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            AppRun.server
        }
    }

    @Test
    fun hangingUpAndTakingBackReachTheServerAndAStaleStepIsRefused() {
        val main = loggedIn()
        val detail = oldestOrder(main)
        tap(detail, "挂起")
        val hang = AppRun.follow(detail)
        sendReason(hang, hang.findViewById<Button>(R.id.buttonOne), "等待配件", "完成", detail)
        until { AppRun.describe(detail).contains("挂起中") }

        tap(detail, "取消挂起")
        val resume = AppRun.follow(detail)
        resume.findViewById<Button>(R.id.buttonOne).performClick()
        val resumed = AppRun.follow(resume)
        tap(resumed, "完成")
        closed(closed(resumed, resume), detail)
        until { AppRun.describe(detail).contains("处理中") }

        // The detail's task id after two steps (the stand-in's task id changes at every step).
        val taskId = "W001-2"
        fun openHang() = open(detail, "/task/work_order/go/operation/hang") {
            it.withString("task_id", taskId).withString("work_order_id", "W001").withBoolean("is_from_customer", false)
        }
        val screen = openHang()
        assertTrue(screen.javaClass.name, screen is WorkOrderOperationHangActivity)
        val action = screen.findViewById<Button>(R.id.action_button)
        assertFalse(action.isEnabled)
        edit(screen.window.decorView)!!.setText("等待配件")
        assertTrue(action.isEnabled)
        action.performClick()
        val notice = AppRun.follow(screen)
        assertTrue(notice.javaClass.name, notice is WorkOrderOperationNoticeActivity)

        val stale = openHang()
        edit(stale.window.decorView)!!.setText("再次挂起")
        stale.findViewById<Button>(R.id.action_button).performClick()
        until { AppRun.lastToast()!!.contains("工单状态已变更") }

        SPUtils.getInstance().put("switch_work_order_detail", true)
        val old = oldestOrder(main)
        val button = old.findViewById<TextView>(R.id.secondButton)
        until { button.text.toString() == "取消挂起" }
        button.performClick()
        tapInDialog("取消挂起")
        until { button.text.toString() == old.getString(R.string.handle) }

        // Picking a helper, then searching: the picked row comes back checked.
        val pick = open(old, "/task/work_order/go/operation/handler") {
            it.withString("task_id", taskId).withString("handler_type", "Coordinate").withInt("max_coordinates", 3)
        } as WorkOrderOperationAddEmployeeActivity
        until { pick.adapter.data.size == 4 }
        val everyone = pick.adapter.data.mapNotNull { it.handler }
        var row = views(pick.window.decorView).first { it is TextView && it.text.startsWith("李娜") }
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        pick.headerBinding.inputText.setText("李")
        pick.headerBinding.inputText.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        until { pick.adapter.data.size == 1 }
        assertTrue(pick.adapter.data[0].checked)

        // A full row of helpers: deleting one brings the plus tile back, so the row count the
        // adapter reports stays the one it holds.
        val helpers = WorkOrderHandlerAdapter(pick, everyone).apply { setMaxCount(4) }
        val grid = RecyclerView(pick).apply { layoutManager = LinearLayoutManager(pick); adapter = helpers }
        grid.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        grid.layout(0, 0, 800, 2000)
        var reported = helpers.itemCount
        helpers.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) { reported -= itemCount }
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { reported += itemCount }
        })
        (grid.findViewHolderForAdapterPosition(0) as WorkOrderHandlerAdapter.WorkOrderHandlerViewHolder).deleteButton.performClick()
        assertEquals(3, helpers.handlers.size)
        assertEquals(helpers.itemCount, reported)
    }
}
