package com.belberio.norvatro.task.work_order.detail.page

import android.app.Activity
import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.belberio.norvatro.AppRun
import com.belberio.norvatro.task.R
import com.belberio.norvatro.task.TaskSteps.closed
import com.belberio.norvatro.task.TaskSteps.edit
import com.belberio.norvatro.task.TaskSteps.sendReason
import com.belberio.norvatro.task.TaskSteps.until
import com.belberio.norvatro.work.Work4Steps.loggedIn
import com.belberio.norvatro.work.Work4Steps.tap
import com.belberio.norvatro.work.Work4Steps.views
import com.blankj.utilcode.util.SPUtils
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import workorder.AlternateSearchAdapter

/**
 * The audit step, from the work-order tab: the stand-in's W031 (3栋消防门闭门器损坏) is 张伟's own report
 * of a classify that asks for an audit (消防设施维修), in Handle with him. 完成处理 sends it to its reporter's audit
 * (待审核) instead of a return visit. The old detail's 不同意 (the audit endpoint with isPassed 0) needs a reason and
 * gives it back to its handler; completed again, the new detail's 审核 passes it and the order is done (已完成).
 */
@RunWith(RobolectricTestRunner::class)
class WorkOrderAuditTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            AppRun.server
        }
    }

    /** The operation form's submit; its result page's 完成 returns to [detail], which reloads. */
    private fun submit(form: Activity, detail: Activity) {
        form.findViewById<Button>(R.id.buttonOne).performClick()
        val done = AppRun.follow(form)
        tap(done, "完成")
        closed(closed(done, form), detail)
    }

    private fun complete(detail: Activity) {
        // The button, not the record of an earlier 完成处理.
        views(detail.window.decorView).first { it is Button && it.text.toString() == "完成处理" }.performClick()
        val form = AppRun.follow(detail)
        edit(form.window.decorView)!!.setText("更换闭门器")
        AppRun.settle()
        submit(form, detail)
        until { AppRun.describe(detail).contains("待审核") }
    }

    /** The order's detail from the work-order tab: the user scrolls the list down to it. */
    private fun order(main: Activity): Activity {
        fun list() = views(main.window.decorView).firstOrNull { it is RecyclerView && it.isShown && it.adapter is AlternateSearchAdapter } as RecyclerView?
        until { (list()?.adapter?.itemCount ?: 0) > 0 }
        val list = list()!!
        for (i in 0 until list.adapter!!.itemCount) {
            if (AppRun.describe(main).contains("3栋消防门闭门器损坏")) break
            list.scrollToPosition(i)
            AppRun.settle()
        }
        tap(main, "3栋消防门闭门器损坏")
        return AppRun.follow(main)
    }

    @Test
    fun completedOrderIsAuditedRejectedThenPassed() {
        val main = loggedIn()
        tap(main, main.getString(com.belberio.norvatro.R.string.task))
        complete(order(main))

        SPUtils.getInstance().put("switch_work_order_detail", true)
        val old = order(main)
        until { AppRun.describe(old).contains(old.getString(R.string.disagree)) }
        tap(old, old.getString(R.string.disagree))
        val reject = AppRun.follow(old)
        sendReason(reject, reject.findViewById<Button>(R.id.button), "闭门器仍无法回弹", "返回", old)
        SPUtils.getInstance().put("switch_work_order_detail", false)

        val again = order(main)
        until { AppRun.describe(again).contains("处理中") }
        complete(again)
        // The button, not a record row that reads 审核.
        views(again.window.decorView).first { it is Button && it.text.toString() == "审核" }.performClick()
        submit(AppRun.follow(again), again)
        until { AppRun.describe(again).contains("已完成") }
    }
}
