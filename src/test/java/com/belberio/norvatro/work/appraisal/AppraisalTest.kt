package com.belberio.norvatro.work.appraisal

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.belberio.norvatro.AppRun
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

    /**
     * The screen's Compose nodes, once laid out: Compose lays out what changed in the frame's draw
     * pass, which the host (no display) does not run, so its layout pass is run here for it.
     */
    private fun nodes(screen: Activity): List<SemanticsNode> {
        val roots = mutableListOf<ViewRootForTest>()
        fun views(v: View) {
            if (v is ViewRootForTest) roots += v
            if (v is ViewGroup) for (i in 0 until v.childCount) views(v.getChildAt(i))
        }
        views(screen.window.decorView)
        val all = mutableListOf<SemanticsNode>()
        fun walk(n: SemanticsNode) {
            all += n
            n.children.forEach(::walk)
        }
        roots.forEach { it.measureAndLayoutForTest(); walk(it.semanticsOwner.unmergedRootSemanticsNode) }
        return all
    }

    private fun text(n: SemanticsNode) = n.config.getOrNull(SemanticsProperties.Text)?.joinToString()

    /** The shown node with [text], scrolling the list to it as the user does. */
    private fun node(screen: Activity, text: String): SemanticsNode {
        repeat(20) {
            val all = nodes(screen)
            all.firstOrNull { text(it) == text && it.boundsInRoot.height > 0 }?.let { return it }
            all.firstOrNull { it.config.getOrNull(SemanticsActions.ScrollBy) != null }
                ?.let { it.config[SemanticsActions.ScrollBy].action!!(0f, 200f) }
            AppRun.settle()
        }
        throw AssertionError("no \"$text\" in " + nodes(screen).mapNotNull(::text))
    }

    /** The node with [text] and up its parents, the one that takes a tap. */
    private fun clickable(screen: Activity, text: String): SemanticsNode {
        var n = node(screen, text)
        while (n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent!!
        return n
    }

    private fun tap(screen: Activity, text: String) {
        clickable(screen, text).config[SemanticsActions.OnClick].action!!()
        AppRun.settle()
    }

    /** Types [score] into the score field of the item titled [item]. */
    private fun score(screen: Activity, item: String, score: String): String {
        fun field() = generateSequence(listOf(clickable(screen, item))) { it.flatMap(SemanticsNode::children).ifEmpty { null } }
            .flatten().first { it.config.getOrNull(SemanticsActions.SetText) != null }
        field().config[SemanticsActions.SetText].action!!(AnnotatedString(score))
        AppRun.settle()
        return field().config[SemanticsProperties.EditableText].text
    }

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
