package com.belberio.norvatro.task.plan_job

import com.belberio.norvatro.AppRun
import com.belberio.norvatro.work.Work4Steps.loggedIn
import com.belberio.norvatro.work.Work4Steps.open
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Plan jobs from the workbench's plan-job card: the list of the chosen community's jobs. */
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
    fun thePlanJobListShowsTheCommunitysJobs() {
        val list = open(loggedIn(), "/task/plan_job/go/main")
        assertTrue(list.javaClass.name, list is PlanJobActivity)
        AppRun.settle()
        val shown = AppRun.describe(list)
        assertTrue(shown, shown.contains("消防设施月度巡检") && shown.contains("1栋消防泵房") && shown.contains("进行中"))
    }
}
