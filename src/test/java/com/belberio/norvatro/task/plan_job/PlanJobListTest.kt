package com.belberio.norvatro.task.plan_job

import com.belberio.norvatro.AppRun
import com.belberio.norvatro.task.TaskSteps.until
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
 * its row links to), and the employee's history of done jobs.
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

    @Test
    fun listDetailAndHistory() {
        val main = loggedIn()
        val list = open(main, "/task/plan_job/go/main")
        assertTrue(list.javaClass.name, list is PlanJobActivity)
        until { AppRun.describe(list).contains("消防设施月度巡检") }
        val shown = AppRun.describe(list)
        assertTrue(shown, shown.contains("消防设施月度巡检") && shown.contains("1栋消防泵房") && shown.contains("进行中"))
        tap(list, "消防设施月度巡检")
        val detail = AppRun.nextStarted(list)!!
        assertTrue(detail.extras.toString(), detail.getStringExtra("web_url")!!.contains("planJob/detail?planJobId=1001"))

        val history = open(main, "/task/plan_job/go/history")
        until { AppRun.describe(history).contains("配电房季度检修") }
        val done = AppRun.describe(history)
        assertTrue(done, done.contains("配电房季度检修") && !done.contains("消防设施月度巡检"))
    }
}
