package com.belberio.norvatro.task.work_order.detail.page

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import com.belberio.norvatro.AppRun
import com.belberio.norvatro.task.R
import com.belberio.norvatro.task.TaskSteps.closed
import com.belberio.norvatro.task.TaskSteps.until
import com.belberio.norvatro.task.work_order.operation.WorkOrderOperationNewActivity
import com.belberio.norvatro.work.Work4Steps.loggedIn
import com.belberio.norvatro.work.Work4Steps.open
import com.belberio.norvatro.work.Work4Steps.tap
import com.belberio.norvatro.work.Work4Steps.views
import com.blankj.utilcode.util.SPUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * From the work-order tab, one order through its steps: the stand-in's W002 (2栋电梯异响) waits for
 * E001 to take it. The new detail page (the preference's default) runs the server's buttons through the
 * operation form: 拒绝 (with a reason) sends it back to dispatch, 派单 needs a handler from the picker
 * (submit stays off until one is picked) and gives it to E001 again. Refused once more, it is dispatched
 * from the old detail page (the preference "switch_work_order_detail"): a class on the classify page, then
 * E001 on the dispatch page; the stand-in gives it to E001 in that class, and 同意 takes it (the stand-in moves it
 * to Handle, the button then reads 处理). 完成处理 needs its description (submit stays off while it is
 * empty); 门禁维修 then asks for its 验收: 不通过, with a reason, sends it back to handling, and once handled
 * again 通过 sends it on to its return visit; the detail shows that, its first two records until 展开全部 lists
 * them all.
 */
@RunWith(RobolectricTestRunner::class)
class WorkOrderDetailsTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            AppRun.server
        }
    }

    private fun edit(view: View): EditText? = when (view) {
        is EditText -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { edit(view.getChildAt(it)) }
        else -> null
    }

    /** Submits the operation form opened from [detail]; its result page's 完成 returns there, which reloads. */
    private fun submit(form: Activity, detail: Activity) {
        form.findViewById<Button>(R.id.buttonOne).performClick()
        val done = AppRun.follow(form)
        tap(done, "完成")
        closed(closed(done, form), detail)
    }

    /**
     * Leaves [screen] as the back key does: finished and destroyed, it no longer hears the buttons' events
     * (a detail left open would open its own form, with its stale step, from the next detail's button).
     */
    private fun back(screen: Activity) {
        screen.finish()
        InstrumentationRegistry.getInstrumentation().run {
            callActivityOnPause(screen)
            callActivityOnStop(screen)
            callActivityOnDestroy(screen)
        }
    }

    @Test
    fun refusedDispatchedTakenAndCompleted() {
        val main = loggedIn()
        tap(main, main.getString(com.belberio.norvatro.R.string.task))
        until { AppRun.describe(main).contains("2栋电梯异响") }

        // Refused, it goes back to dispatch, and the picker's employee gets it.
        tap(main, "2栋电梯异响")
        val detail = AppRun.follow(main)
        assertTrue(detail.javaClass.name, detail is WorkOrderDetailsNewActivity)
        tap(detail, "拒绝")
        val refuse = AppRun.follow(detail)
        edit(refuse.window.decorView)!!.setText("不在服务范围")
        AppRun.settle()
        submit(refuse, detail)
        until { AppRun.describe(detail).contains("待派单") }
        tap(detail, "派单")
        val dispatch = AppRun.follow(detail)
        assertFalse(dispatch.findViewById<Button>(R.id.buttonOne).isEnabled)
        dispatch.findViewById<View>(app.res.ResourceIds.divider).performClick()
        val picker = AppRun.follow(dispatch)
        tap(picker, "张伟 (13800000001)")
        tap(picker, "确定")
        closed(picker, dispatch)
        submit(dispatch, detail)
        until { AppRun.describe(detail).contains("待接单") }
        // Refused once more, it waits for dispatch again, now from the old detail.
        tap(detail, "拒绝")
        val again = AppRun.follow(detail)
        edit(again.window.decorView)!!.setText("不在服务范围")
        AppRun.settle()
        submit(again, detail)
        until { AppRun.describe(detail).contains("待派单") }
        back(detail)

        SPUtils.getInstance().put("switch_work_order_detail", true)
        // No one's while it waits for dispatch, so no list of the tab holds it: its old detail opens by its route.
        val old = open(main, "/task/work_order/go/details_v1") { it.withString("work_order_id", "W002") }
        assertTrue(old.javaClass.name, old is WorkOrderDetailsActivity)
        val take = old.findViewById<TextView>(R.id.secondButton)
        // The old detail's 派单: a class (报修 → 门禁维修) on the classify page, 下一步, then a handler on the dispatch page.
        until { take.text.toString() == old.getString(R.string.dispatch) }
        take.performClick()
        val classify = AppRun.follow(old)
        until { AppRun.describe(classify).contains("报修") }
        tap(classify, "报修")
        tap(classify, "门禁维修")
        classify.findViewById<View>(R.id.actionButton).performClick()
        val handlers = AppRun.follow(classify)
        until { AppRun.describe(handlers).contains("李娜") }
        assertFalse(handlers.findViewById<View>(R.id.submitButton).isEnabled)
        tap(handlers, "张伟 (13800000001)")
        handlers.findViewById<View>(R.id.submitButton).performClick()
        val notice = AppRun.follow(handlers)
        notice.findViewById<View>(R.id.summaryActionButton).performClick()
        closed(closed(closed(notice, handlers), classify), old)
        // The stand-in gave it to 张伟 (the user, who alone may take it: 同意) in the class picked.
        until { take.text.toString() == old.getString(R.string.agree) }
        assertTrue(AppRun.describe(old), AppRun.describe(old).contains("门禁维修"))
        take.performClick()
        until { take.text.toString() == old.getString(R.string.handle) }

        SPUtils.getInstance().put("switch_work_order_detail", false)
        tap(main, "2栋电梯异响")
        val handled = AppRun.follow(main)
        until { AppRun.describe(handled).contains("处理中") }
        fun complete() {
            // The button, not the record of an earlier 完成处理.
            views(handled.window.decorView).first { it is Button && it.text.toString() == "完成处理" }.performClick()
            val operation = AppRun.follow(handled)
            assertTrue(operation.javaClass.name, operation is WorkOrderOperationNewActivity)
            assertFalse(operation.findViewById<Button>(R.id.buttonOne).isEnabled)
            edit(operation.window.decorView)!!.setText("更换电梯导轨滚轮")
            AppRun.settle()
            submit(operation, handled)
            until { AppRun.describe(handled).contains("待验收") }
        }
        /** 验收's form, opened by [button], sent with [reason]; its result page's 完成 returns to the detail. */
        fun check(button: String, reason: String) {
            tap(handled, button)
            val form = AppRun.follow(handled)
            edit(form.window.decorView)!!.setText(reason)
            AppRun.settle()
            form.findViewById<View>(R.id.button).performClick()
            val done = AppRun.follow(form)
            tap(done, "完成")
            closed(closed(done, form), handled)
        }
        complete()
        check(handled.getString(R.string.check_reject), "门禁仍无法刷卡")
        until { AppRun.describe(handled).contains("处理中") }
        complete()
        check(handled.getString(R.string.check_pass), "门禁刷卡正常")
        until { AppRun.describe(handled).contains("待回访") }
        val shown = AppRun.describe(handled)
        assertTrue(shown, shown.contains("待回访") && shown.contains("回访"))
        // Its first two records show; 展开全部 lists them all: the user scrolls to the last, 完成处理, and its remark.
        val records = handled.findViewById<RecyclerView>(R.id.recordList)
        assertEquals(2, records.adapter!!.itemCount)
        tap(handled, handled.getString(R.string.task_expand_all))
        until {
            records.scrollToPosition(records.adapter!!.itemCount - 1)
            AppRun.describe(handled).let { it.contains("完成处理") && it.contains("更换电梯导轨滚轮") }
        }
        // An order whose classify list is empty, not from an employee report, is a general form.
        val empty = com.google.gson.Gson().fromJson("{\"formData\":{\"source\":\"业主报事\",\"classifyName\":[]}}",
            com.belberio.norvatro.task.bean.WorkOrderDetails::class.java)
        assertTrue(empty.isGeneralFormType())
    }
}
