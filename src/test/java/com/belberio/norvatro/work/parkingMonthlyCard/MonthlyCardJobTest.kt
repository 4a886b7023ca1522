package com.belberio.norvatro.work.parkingMonthlyCard

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ListView
import android.widget.TextView
import com.belberio.norvatro.AppRun
import com.belberio.norvatro.task.TaskSteps
import com.belberio.norvatro.work.Work4Steps.loggedIn
import com.belberio.norvatro.work.Work4Steps.shown
import com.belberio.norvatro.work.Work4Steps.tap
import com.belberio.norvatro.work.Work4Steps.views
import com.belberio.norvatro.work.houseFiles.view.CommunitySwitchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Parking monthly cards (job 25) from the workbench: the applications waiting for review; one is
 * approved and, with no space given, waits in the queue. The list's community opens the picker. The handle search: part of a plate finds
 * both applications, and the one picked opens.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class MonthlyCardJobTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            AppRun.server
        }
    }

    @Test
    fun theWorkbenchListsTheApplicationsAndOpensOneForReview() {
        val main = loggedIn()
        tap(main, "月卡办理")
        val list = AppRun.follow(main)
        TaskSteps.until { AppRun.describe(list).contains("粤B55555") }
        val shown = AppRun.describe(list)
        assertTrue(shown, shown.contains("待审核 2"))
        assertTrue(shown, shown.contains("粤B77777") && shown.contains("王芳(13900000001)"))
        assertTrue(shown, shown.contains("粤B55555") && shown.contains("陈强(13900000002)"))
        // The community shows its name and opens the community picker.
        list.findViewById<TextView>(com.belberio.norvatro.R.id.tvCommunity).apply { assertEquals("滨江花园", text.toString()) }.performClick()
        assertTrue(AppRun.follow(list) is CommunitySwitchActivity)
        tap(list, "粤B55555")
        val detail = AppRun.follow(list)
        TaskSteps.until { AppRun.describe(detail).contains("审核通过") }
        val card = AppRun.describe(detail)
        assertTrue(card, card.contains("粤B55555") && card.contains("陈强"))
        tap(detail, "审核通过")
        val status = AppRun.follow(detail).also { AppRun.settle() }
        // Approved without a free space: the application waits in the queue.
        tap(status, "进入排队")
        AppRun.settle()
        val queued = AppRun.follow(status)
        TaskSteps.until { AppRun.describe(queued).contains("申请排队中") }
        val after = AppRun.describe(queued)
        assertTrue(after, after.contains("申请排队中") && after.contains("审核通过，进入排队"))

        list.findViewById<View>(com.belberio.norvatro.R.id.btnSearch).performClick()
        val search = AppRun.follow(list).also { AppRun.settle() }
        tap(search, "客户")
        views(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView).filterIsInstance<ListView>()
            .first().let { it.performItemClick(it.getChildAt(1), 1, 1L) }
        TaskSteps.edit(search.window.decorView)!!.apply { setText("粤B") }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        TaskSteps.until { AppRun.describe(search).let { it.contains("粤B77777") && it.contains("粤B55555") } }
        shown(search, "车牌号")
        tap(search, "粤B77777")
        val picked = AppRun.follow(search)
        TaskSteps.until { AppRun.describe(picked).contains("王芳") }
        assertTrue(AppRun.describe(picked), AppRun.describe(picked).contains("粤B77777") && !AppRun.describe(picked).contains("陈强"))
    }
}
