package com.belberio.norvatro.task.plan_job

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.belberio.norvatro.AppRun
import androidx.recyclerview.widget.RecyclerView
import com.belberio.norvatro.R
import com.belberio.norvatro.task.adapter.PlanJobAdapter
import com.belberio.norvatro.task.TaskSteps.until
import com.belberio.norvatro.work.Work4Steps.views
import com.google.android.material.tabs.TabLayout
import com.belberio.norvatro.work.Work4Steps.loggedIn
import com.belberio.norvatro.work.Work4Steps.open
import com.belberio.norvatro.work.Work4Steps.tap
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Plan jobs from the workbench's plan-job card: the list of the community's jobs, a job's detail (the web page
 * its row links to), and the employee's history of done jobs. The main screen's 计划任务 tab: each of its tabs
 * (queryType) lists as many jobs as it counts, and among the jobs to claim, 待认领 lists the job no one has claimed.
 */
@RunWith(RobolectricTestRunner::class)
class PlanJobListTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            AppRun.server
        }
    }

    /** Taps the tab that reads [text] (its name and count) once the stand-in has counted it. */
    private fun tab(screen: Activity, text: String) {
        fun find() = views(screen.window.decorView).filterIsInstance<TabLayout>().filter { it.isShown }
            .flatMap { t -> (0 until t.tabCount).map { t.getTabAt(it)!! } }.firstOrNull { it.text.toString() == text }
        until { find() != null }
        find()!!.view.performClick()
    }

    /** The jobs the shown plan-job list holds. */
    private fun jobs(screen: Activity) = views(screen.window.decorView).filterIsInstance<RecyclerView>()
        .firstOrNull { it.isShown && it.adapter is PlanJobAdapter }?.let { (it.adapter as PlanJobAdapter).data.map { job -> job.planName } }

    @Test
    fun listDetailAndHistory() {
        val main = loggedIn()
        val list = open(main, "/task/plan_job/go/main")
        assertTrue(list.javaClass.name, list is PlanJobActivity)
        // Newest start first (the default sort): the job in progress follows 水泵房日常巡查, which starts in 2030.
        until {
            views(list.window.decorView).filterIsInstance<RecyclerView>().filter { it.isShown }.forEach { it.scrollBy(0, 60) }
            AppRun.describe(list).contains("消防设施月度巡检")
        }
        val shown = AppRun.describe(list)
        assertTrue(shown, shown.contains("消防设施月度巡检") && shown.contains("1栋消防泵房") && shown.contains("进行中"))
        tap(list, "消防设施月度巡检")
        val detail = AppRun.nextStarted(list)!!
        assertTrue(detail.extras.toString(), detail.getStringExtra("web_url")!!.contains("planJob/detail?planJobId=1001"))

        // The main screen's tab (its last 计划任务): where the jobs to claim are (待接单), 待认领 lists the job no one
        // has claimed; under 处理中, 全部 lists the caller's two jobs, 进行中 the one in progress only.
        var planTab = views(main.window.decorView).last { it is TextView && it.isShown && it.text == main.getString(R.string.plan_job) }
        while (!planTab.hasOnClickListeners()) planTab = planTab.parent as View
        planTab.performClick()
        tab(main, "待认领 1")
        until { jobs(main) == listOf("水泵房日常巡查") }
        tap(main, "处理中")
        tab(main, "全部 2")
        until { jobs(main) == listOf("消防设施月度巡检", "配电房季度检修") }
        tab(main, "进行中 1")
        until { jobs(main) == listOf("消防设施月度巡检") }

        val history = open(main, "/task/plan_job/go/history")
        until { AppRun.describe(history).contains("配电房季度检修") }
        val done = AppRun.describe(history)
        assertTrue(done, done.contains("配电房季度检修") && !done.contains("消防设施月度巡检"))
    }
}
