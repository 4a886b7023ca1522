package com.belberio.norvatro.task.work_order

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belberio.norvatro.AppRun
import com.belberio.norvatro.R
import com.belberio.norvatro.task.R as TR
import com.belberio.norvatro.task.TaskSteps.inPopup
import com.belberio.norvatro.task.TaskSteps.tapInPopup
import com.belberio.norvatro.task.TaskSteps.until
import com.belberio.norvatro.work.Work4Steps
import com.belberio.norvatro.work.Work4Steps.loggedIn
import com.belberio.norvatro.work.Work4Steps.tap
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The work-order tab's filter panel (a pop-up window with a page a filter): its type page lists the
 * stand-in's classify tree, and confirming a top classify keeps the orders of its classifies only.
 */
@RunWith(RobolectricTestRunner::class)
class WorkOrderFilterTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            AppRun.server
        }
    }

    @Test
    fun theTypePageNarrowsTheList() {
        val main = loggedIn()
        tap(main, main.getString(R.string.task))
        until { AppRun.describe(main).contains("2栋电梯异响") }
        tap(main, main.getString(TR.string.work_order_filter))
        until { inPopup("报修") != null }
        tapInPopup("报修")
        inPopup("类型")!!.rootView.findViewById<View>(TR.id.first_button).performClick()
        until { AppRun.describe(main).let { it.contains("3栋水管渗水") && !it.contains("2栋电梯异响") } }
        // 全部's 更多 page: 与我相关's 我创建的 keeps the orders the user submitted (W022, not E002's W001)
        tap(main, main.getString(TR.string.segmentThird))
        until { listed(main, "101室厨房漏水") }
        tap(main, main.getString(TR.string.work_order_filter))
        until { inPopup("更多") != null }
        // A tab selects in its view's performClick (no click listener), so the tap goes to the tab itself.
        (inPopup("更多")!!.parent as View).performClick()
        until { inPopup("我创建的") != null }
        tapInPopup("我创建的")
        inPopup("更多")!!.rootView.findViewById<View>(TR.id.first_button).performClick()
        until { !listed(main, "101室厨房漏水") && AppRun.describe(main).contains("3栋水管渗水") }
    }

    /** Whether the work-order list holds [title]: the user scrolls it up from its end (a screen shows two rows). */
    private fun listed(main: Activity, title: String): Boolean {
        var list = Work4Steps.views(main.window.decorView).firstOrNull { it is TextView && it.isShown && it.text == "3栋水管渗水" } ?: return false
        while (list !is RecyclerView) list = list.parent as View
        for (at in list.adapter!!.itemCount - 1 downTo 0) {
            list.scrollToPosition(at)
            AppRun.settle()
            if (AppRun.describe(main).contains(title)) return true
        }
        return false
    }
}
