package com.belberio.norvatro.task.work_order.operation

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belberio.norvatro.AppRun
import com.belberio.norvatro.task.R
import com.belberio.norvatro.task.TaskSteps.closed
import com.belberio.norvatro.task.TaskSteps.inPopup
import com.belberio.norvatro.task.TaskSteps.tapInPopup
import com.belberio.norvatro.task.TaskSteps.until
import com.belberio.norvatro.work.Work4Steps.loggedIn
import com.belberio.norvatro.work.Work4Steps.open
import com.belberio.norvatro.work.Work4Steps.tap
import com.belberio.norvatro.task.TaskSteps.edit
import com.blankj.utilcode.util.SPUtils
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Processing an order from its (old) detail page: the stand-in's W001 (101室厨房漏水) is in Handle with
 * E001. 处理 opens the complete page, where a helper is picked (协办人) and the description entered; the stand-in
 * then has it at its return visit with the helper on the record, and 回访成功 completes it; 历史工单任务 then lists
 * it, under 我经办的 but not 我提单的. A comment added from the new page's comment card is then listed there.
 */
@RunWith(RobolectricTestRunner::class)
class WorkOrderProcessingTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            AppRun.server
        }
    }

    @Test
    fun completedWithAHelperThenVisited() {
        val main = loggedIn()
        tap(main, main.getString(com.belberio.norvatro.R.string.task))
        AppRun.settle()
        fun row(view: View, text: String): View? = when {
            view is TextView && view.text.toString() == text -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { row(view.getChildAt(it), text) }
            else -> null
        }
        fun scrollDown(text: String, screen: android.app.Activity, to: String) {
            until { row(screen.window.decorView, text) != null }
            var list = row(screen.window.decorView, text)!!
            while (list !is RecyclerView) list = list.parent as View
            for (i in 0 until list.adapter!!.itemCount) {
                if (row(screen.window.decorView, to) != null) break
                list.scrollToPosition(i)
                AppRun.settle()
            }
        }
        scrollDown("2栋电梯异响", main, "101室厨房漏水")
        SPUtils.getInstance().put("switch_work_order_detail", true)
        tap(main, "101室厨房漏水")
        val detail = AppRun.follow(main)
        tap(detail, detail.getString(R.string.handle))
        val complete = AppRun.follow(detail)
        edit(complete.window.decorView)!!.setText("更换水管接头")
        complete.findViewById<View>(R.id.avatar).performClick()
        val picker = AppRun.follow(complete)
        scrollDown("张伟 (13800000001)", picker, "王强 (13800000003)")
        tap(picker, "王强 (13800000003)")
        tap(picker, "确定")
        closed(picker, complete)
        complete.findViewById<View>(R.id.actionButton).performClick()
        val notice = AppRun.follow(complete)
        tap(notice, "返回")
        closed(closed(notice, complete), detail)
        until { AppRun.describe(detail).contains("待回访") }
        tap(detail, detail.getString(R.string.visitAccept))
        val visit = AppRun.follow(detail)
        edit(visit.window.decorView)!!.setText("业主满意")
        val stars = visit.findViewById<android.widget.RatingBar>(R.id.rating_bar)
        stars.onRatingBarChangeListener.onRatingChanged(stars, 5f, true)
        visit.findViewById<View>(R.id.button).performClick()
        val done = AppRun.follow(visit)
        tap(done, "完成")
        closed(closed(done, visit), detail)
        // The old page reloads on 201 only (the result page gives RESULT_OK): the order is opened again.
        val finished = open(main, "/task/work_order/go/details_v1") { it.withString("work_order_id", "W001") }
        until { AppRun.describe(finished).contains("已完成") }

        // 历史工单任务 lists it: its date filter (the orders created today, by default) reset through its pop-up's 重置.
        val history = open(main, "/task/work_order/go/history")
        history.findViewById<View>(R.id.btnWorkOrderDatetime).performClick()
        AppRun.settle()
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.firstButton).performClick()
        until { AppRun.describe(history).let { it.contains("101室厨房漏水") && it.contains("已完成") } }
        // Its 筛选: 我提单的 (myTaskEvent 0) leaves out W001, which E002 submitted, so the page shows its state over the
        // list (the history's empty page reads 加载失败); 我经办的 (1) lists it again, E001 handled it.
        val empty = history.getString(R.string.LOAD_ERROR)
        for ((filter, listed) in listOf("我提单的" to false, "我经办的" to true)) {
            history.findViewById<View>(R.id.btnWorkOrderFilter).performClick()
            AppRun.settle()
            inPopup(filter)!!.performClick()
            tapInPopup("确定")
            until {
                history.findViewById<TextView>(R.id.btnWorkOrderFilter).text.toString() == filter &&
                    AppRun.describe(history).let { it.contains(empty) != listed && (!listed || it.contains("101室厨房漏水")) }
            }
        }

        // A comment from the new page's comment card: the card reloads once the stand-in has it.
        val page = open(main, "/task/work_order/go/details") { it.withString("work_order_id", "W001") }
        until { AppRun.describe(page).contains("更换水管接头") } // the record shows what the step wrote
        page.findViewById<View>(R.id.commentAdd).performClick()
        val comment = AppRun.follow(page)
        edit(comment.window.decorView)!!.setText("已回访，业主满意")
        AppRun.settle()
        comment.findViewById<View>(R.id.first_button).performClick()
        until { comment.isFinishing }
        until { AppRun.describe(page).contains("已回访，业主满意") }

        // A Crland order needing only its position, preset: the complete page's submit goes on with the description.
        val crland = open(main, "/task/work_order/go/operation/complete") {
            it.withString("task_id", "W001").withStringArrayList("crlandOrderRequired", arrayListOf("position"))
                .withString("positionId", "P1").withString("positionName", "1栋")
        }
        edit(crland.window.decorView)!!.setText("更换水管接头")
        until { crland.findViewById<View>(R.id.actionButton).isEnabled }
    }
}
