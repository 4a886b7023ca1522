package com.belberio.norvatro.work

import android.content.pm.ActivityInfo
import androidx.test.platform.app.InstrumentationRegistry
import com.belberio.norvatro.AppRun
import com.belberio.norvatro.MainActivity
import com.belberio.norvatro.task.TaskSteps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WorkbenchNoticeTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            AppRun.server
        }
    }

    private fun selectedTab(main: android.app.Activity) = Work4Steps.views(main.window.decorView)
        .filterIsInstance<com.google.android.material.tabs.TabLayout>().firstOrNull { it.isShown && it.selectedTabPosition >= 0 }
        ?.let { it.getTabAt(it.selectedTabPosition)!!.text.toString() }

    /**
     * The work-order and plan-job cards show the stand-in's notices of late ones; the plan jobs' notice links the
     * "expired" filter, which opens the plan-job tab on 超时未过期, where the job it counts is listed. The 公告 shows the employee's unread important
     * messages; a tapped one opens its page and is consumed.
     */
    @Test
    fun noticesShowOnTheWorkbenchAndOpen() {
        val main = Work4Steps.loggedIn()
        TaskSteps.until { AppRun.describe(main).contains("滨江花园停水检修") && AppRun.describe(main).contains("1个计划任务已超时") }
        TaskSteps.until { AppRun.describe(main).contains("1个工单待办超时") }
        // The plan jobs' 即将超时 counts, as the plan-job tab of that name does, the jobs due later today: none here.
        val dueToday = main.findViewById<android.view.ViewGroup>(com.belberio.norvatro.R.id.planJobToday).getChildAt(0)
        assertEquals("0", (dueToday as android.widget.TextView).text.toString())
        Work4Steps.tap(main, "1个计划任务已超时")
        val tab = AppRun.nextStarted(main)!!
        assertEquals(MainActivity::class.java.name, tab.component?.className)
        assertEquals("planjob" to "超时未过期", tab.getStringExtra("tab_id") to tab.getStringExtra("filter_type"))
        AppRun.settle()

        Work4Steps.tap(main, "滨江花园停水检修")
        val page = AppRun.follow(main)
        assertTrue(AppRun.describe(page), AppRun.describe(page).contains("[web] https://h5.example.invalid/notice/water-M10"))
        TaskSteps.until { !AppRun.describe(main).contains("滨江花园停水检修") }

        // The work orders' notice opens the work-order tab on the employee's to-do orders: the host hands its intent
        // to the running main screen, as that screen's launch mode asks.
        Work4Steps.tap(main, "1个工单待办超时")
        val notice = AppRun.nextStarted(main)!!
        assertEquals("task" to "work_order_notice", notice.getStringExtra("tab_id") to notice.getStringExtra("filter_type"))
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, main.packageManager.getActivityInfo(notice.component!!, 0).launchMode)
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main, notice)
        TaskSteps.until { AppRun.describe(main).contains("我的待办") && AppRun.describe(main).contains("2栋电梯异响") }
        // The plan jobs' notice, handed on the same way, opens 超时未过期 on the late job it counted.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main, tab)
        TaskSteps.until { selectedTab(main) == "超时未过期 1" && AppRun.describe(main).contains("消防设施月度巡检") }
        assertEquals("超时未过期 1", selectedTab(main))
    }
}
