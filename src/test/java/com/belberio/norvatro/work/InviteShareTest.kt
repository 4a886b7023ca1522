package com.belberio.norvatro.work

import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belberio.norvatro.AppRun
import com.belberio.norvatro.R
import com.belberio.norvatro.task.TaskSteps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Inviting a resident from the app's start: the staff user opens house 101 from the invite list and
 * invites 陈强, who has not registered (王芳, registered, is offered no invite), through the share pop-up. The stand-in records each invite and
 * answers its link; WeChat is not installed here, so that share fails with its message, and the
 * copy choice closes the pop-up with the server's answer. The list's 无住户, 已全部注册 and 全部 tabs and its
 * building filter narrow its houses.
 */
@RunWith(RobolectricTestRunner::class)
class InviteShareTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            AppRun.server
        }
    }

    @Test
    fun anUnregisteredResidentIsInvitedThroughTheSharePopup() {
        val main = Work4Steps.loggedIn()
        Work4Steps.pickCommunity(main, "滨江花园")
        Work4Steps.tap(main, "邀请注册")
        val list = AppRun.follow(main).also { AppRun.settle() }
        Work4Steps.tap(list, "1栋 1单元 101")
        val house = AppRun.follow(list)
        TaskSteps.until { AppRun.describe(house).contains("王芳\n  已注册") }
        // 王芳 has registered: her row offers no invite.
        var row = Work4Steps.shown(house, "王芳")
        while (row.parent !is RecyclerView) row = row.parent as View
        assertFalse(row.findViewById<View>(R.id.invite_btn).isShown)

        var popup = invite(house)
        assertEquals("已邀请陈强(+86 13900000002)", popup.contentView.findViewById<TextView>(R.id.tv_tip).text.toString())
        popup.contentView.findViewById<View>(R.id.tv_wechat_friend).performClick()
        TaskSteps.until { !popup.isShowing }
        assertEquals("微信分享失败，请检查是否安装微信", AppRun.lastToast())

        popup = invite(house)
        popup.contentView.findViewById<View>(R.id.tv_copy).performClick()
        TaskSteps.until { !popup.isShowing }
        assertEquals("success", AppRun.lastToast())

        // The list's filters: 无住户 lists 102 alone, 已全部注册 202 (孙丽, registered) without 101, 全部 101,
        // 102 and 202 together; 2栋 then picked (选择楼栋) keeps 202 and drops 102.
        // The houses, read as the user scrolls the list under the toolbar and filters through to its end.
        fun houses(): String {
            val rows = list.findViewById<RecyclerView>(R.id.recyclerView)
            return (0 until rows.adapter!!.itemCount).joinToString("\n") { rows.scrollToPosition(it); AppRun.settle(); AppRun.describe(list) }
        }
        fun tab(id: Int, absent: String?, vararg shown: String) {
            list.findViewById<View>(id).performClick()
            TaskSteps.until { houses().let { d -> shown.all { it in d } && (absent == null || absent !in d) } }
        }
        tab(R.id.filterOptionThree, "1栋 1单元 101", "1栋 1单元 102")
        tab(R.id.filterOptionTwo, "1栋 1单元 101", "2栋 1单元 202")
        tab(R.id.filterOptionFour, null, "1栋 1单元 101", "1栋 1单元 102", "2栋 1单元 202")
        list.findViewById<View>(R.id.filterCount).performClick()
        val buildings = AppRun.follow(list)
        TaskSteps.until { AppRun.describe(buildings).contains("1栋") }
        Work4Steps.tap(buildings, "2栋")
        Work4Steps.tap(buildings, "确定")
        Work4Steps.returnTo(list, buildings)
        TaskSteps.until { AppRun.describe(list).let { it.contains("已选楼栋") && it.contains("2栋 1单元 202") && !it.contains("1栋 1单元 102") } }
    }

    private fun invite(house: android.app.Activity): PopupWindow {
        Work4Steps.tap(house, "邀请")
        return shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.also { assertTrue(it.isShowing) }
    }
}
