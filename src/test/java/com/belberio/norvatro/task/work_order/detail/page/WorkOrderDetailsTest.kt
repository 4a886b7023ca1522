package com.belberio.norvatro.task.work_order.detail.page

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.belberio.norvatro.AppRun
import com.belberio.norvatro.task.R
import com.belberio.norvatro.task.TaskSteps.closed
import com.belberio.norvatro.task.TaskSteps.until
import com.belberio.norvatro.task.work_order.operation.WorkOrderOperationNewActivity
import com.belberio.norvatro.work.Work4Steps.loggedIn
import com.belberio.norvatro.work.Work4Steps.tap
import com.blankj.utilcode.util.SPUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 3 from the work-order tab: the stand-in's W002 (2栋电梯异响) waits for E001 to take it. With the
 * preference "switch_work_order_detail" the tab opens the old detail page, where 同意 takes it (the
 * stand-in moves it to Handle, the button then reads 处理); without it the new page opens, whose server
 * buttons open the operation form: 完成处理 needs its description (submit stays off while it is empty),
 * after which the stand-in has the order waiting for its return visit and the detail shows that.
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

    @Test
    fun takenOnTheOldPageAndCompletedOnTheNewOne() {
        val main = loggedIn()
        tap(main, main.getString(com.belberio.norvatro.R.string.task))
        AppRun.settle()

        SPUtils.getInstance().put("switch_work_order_detail", true)
        tap(main, "2栋电梯异响")
        val old = AppRun.follow(main)
        assertTrue(old.javaClass.name, old is WorkOrderDetailsActivity)
        val take = old.findViewById<TextView>(R.id.secondButton)
        assertEquals(old.getString(R.string.agree), take.text.toString())
        take.performClick()
        until { take.text.toString() == old.getString(R.string.handle) }

        SPUtils.getInstance().put("switch_work_order_detail", false)
        tap(main, "2栋电梯异响")
        val detail = AppRun.follow(main)
        assertTrue(detail.javaClass.name, detail is WorkOrderDetailsNewActivity)
        assertTrue(AppRun.describe(detail), AppRun.describe(detail).contains("处理中"))
        tap(detail, "完成处理")
        val operation = AppRun.follow(detail)
        assertTrue(operation.javaClass.name, operation is WorkOrderOperationNewActivity)
        val submit = operation.findViewById<Button>(R.id.buttonOne)
        assertFalse(submit.isEnabled)
        edit(operation.window.decorView)!!.setText("更换电梯导轨滚轮")
        AppRun.settle()
        assertTrue(submit.isEnabled)
        submit.performClick()
        val done = AppRun.follow(operation)
        tap(done, "完成")
        closed(closed(done, operation), detail)
        val shown = AppRun.describe(detail)
        assertTrue(shown, shown.contains("待回访") && shown.contains("回访"))
    }
}
