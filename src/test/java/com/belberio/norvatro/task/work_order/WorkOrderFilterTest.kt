package com.belberio.norvatro.task.work_order

import android.view.View
import com.belberio.norvatro.AppRun
import com.belberio.norvatro.R
import com.belberio.norvatro.task.R as TR
import com.belberio.norvatro.task.TaskSteps.inPopup
import com.belberio.norvatro.task.TaskSteps.tapInPopup
import com.belberio.norvatro.task.TaskSteps.until
import com.belberio.norvatro.work.Work4Steps.loggedIn
import com.belberio.norvatro.work.Work4Steps.tap
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 4, the work-order tab's filter panel (a pop-up window with a page a filter): its type page lists the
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
    }
}
