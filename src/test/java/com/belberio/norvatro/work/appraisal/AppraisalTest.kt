package com.belberio.norvatro.work.appraisal

import android.app.Activity
import com.belberio.norvatro.AppRun
import com.belberio.norvatro.work.ComposeSteps.clickable
import com.belberio.norvatro.work.ComposeSteps.node
import com.belberio.norvatro.work.ComposeSteps.nodes
import com.belberio.norvatro.work.ComposeSteps.tap
import com.belberio.norvatro.work.ComposeSteps.text
import com.belberio.norvatro.work.ComposeSteps.type
import com.belberio.norvatro.work.Work4Steps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Performance appraisal from the app's start: the user's pending appraisals, one scored item by
 * item (a score above the item's full score is held to it; a submit with an item unscored is
 * refused), the result, and the task gone from the pending list.
 */
@RunWith(RobolectricTestRunner::class)
class AppraisalTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            AppRun.server
        }
    }

    /** Types [score] into the score field of the item titled [item]. */
    private fun score(screen: Activity, item: String, score: String) = type(clickable(screen, item), score, screen)

    @Test
    fun aPendingAppraisalIsScoredAndSubmitted() {
        val main = Work4Steps.loggedIn()
        val list = Work4Steps.open(main, "/work/go/performance_review/list")
        tap(list, "我的考评")
        node(list, "同事互评")
        node(list, "李娜")
        tap(list, "上级评下级")
        val detail = AppRun.follow(list)
        node(detail, "考评关系：上级评下级")
        tap(detail, "去考评")
        assertEquals("40", score(detail, "工作质量", "45"))
        assertEquals("", score(detail, "工作质量", "")) // cleared, the field stays empty to be typed anew
        assertEquals("40", score(detail, "工作质量", "40"))
        tap(detail, "提交")
        node(detail, "存在个别考核项未评分，请检查")
        score(detail, "服务态度", "25")
        score(detail, "团队协作", "20")
        node(detail, "总分：85")
        tap(detail, "提交")
        val result = AppRun.follow(detail)
        node(result, "评分已提交")
        node(result, "总分85")

        val again = Work4Steps.open(main, "/work/go/performance_review/list")
        tap(again, "我的考评")
        node(again, "同事互评")
        assertNull(nodes(again).firstOrNull { text(it) == "上级评下级" })
    }
}
