package com.belberio.norvatro.work

import com.belberio.norvatro.AppRun
import com.belberio.norvatro.task.TaskSteps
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

    /** The workbench's 公告 shows the employee's unread important messages; a tapped one opens its page and is consumed. */
    @Test
    fun aNoticeShowsOnTheWorkbenchAndOpensItsPage() {
        val main = Work4Steps.loggedIn()
        TaskSteps.until { AppRun.describe(main).contains("滨江花园停水检修") }
        Work4Steps.tap(main, "滨江花园停水检修")
        val page = AppRun.follow(main)
        assertTrue(AppRun.describe(page), AppRun.describe(page).contains("[web] https://h5.example.invalid/notice/water-M10"))
        assertFalse(AppRun.describe(main), AppRun.describe(main).contains("滨江花园停水检修"))
    }
}
