package com.belberio.norvatro.task.work_order.detail.page

import android.app.Activity
import android.widget.Button
import androidx.appcompat.widget.Toolbar
import com.belberio.norvatro.AppRun
import com.belberio.norvatro.task.R
import com.belberio.norvatro.task.TaskSteps.closed
import com.belberio.norvatro.task.TaskSteps.edit
import com.belberio.norvatro.task.TaskSteps.oldestOrder
import com.belberio.norvatro.task.TaskSteps.sendReason
import com.belberio.norvatro.task.TaskSteps.until
import com.belberio.norvatro.work.Work4Steps.loggedIn
import com.belberio.norvatro.work.Work4Steps.tap
import com.belberio.norvatro.work.Work4Steps.tapInDialog
import com.belberio.norvatro.work.Work4Steps.views
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The Approve step of a complaint (投诉建议): the stand-in's W032 (岗亭保安态度差被投诉) is 张伟's own report,
 * handled and awaiting his approval (待审批). The new detail draws its own 同意/不同意 and the 强制完成 menu item;
 * each asks a complaint level. 不同意 gives it back to its handler (处理中); handled again, a complaint returns to
 * 待审批, and 强制完成 (the approve endpoint with isPassed 2) ends it (已完成).
 */
@RunWith(RobolectricTestRunner::class)
class WorkOrderApproveTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            AppRun.server
        }
    }

    /** The approve form: its level (a pick in a dialog) and its reason; the notice's 返回 reloads [detail]. */
    private fun approve(form: Activity, detail: Activity, reason: String) {
        form.findViewById<Button>(R.id.rating_button).performClick()
        AppRun.settle()
        tapInDialog("常规重要投诉")
        AppRun.settle()
        sendReason(form, form.findViewById<Button>(R.id.button), reason, "返回", detail)
    }

    @Test
    fun complaintIsRejectedHandledAgainThenForcedToItsEnd() {
        val main = loggedIn()
        val detail = oldestOrder(main, "岗亭保安态度差被投诉")
        until { AppRun.describe(detail).contains("待审批") && AppRun.describe(detail).contains(detail.getString(R.string.disagree)) }
        tap(detail, detail.getString(R.string.disagree))
        approve(AppRun.follow(detail), detail, "未向投诉人回复")
        until { AppRun.describe(detail).contains("处理中") }

        views(detail.window.decorView).first { it is Button && it.text.toString() == "完成处理" }.performClick()
        val form = AppRun.follow(detail)
        edit(form.window.decorView)!!.setText("已向投诉人致歉")
        AppRun.settle()
        form.findViewById<Button>(R.id.buttonOne).performClick()
        val done = AppRun.follow(form)
        tap(done, "完成")
        closed(closed(done, form), detail)
        until { AppRun.describe(detail).contains("待审批") }

        val menu = detail.findViewById<Toolbar>(R.id.toolbar).menu
        val force = (0 until menu.size()).map { menu.getItem(it) }.first { it.title == detail.getString(R.string.force_finish) }
        detail.onOptionsItemSelected(force)
        approve(AppRun.follow(detail), detail, "投诉人已满意")
        until { AppRun.describe(detail).contains("已完成") }
    }
}
