package com.belberio.norvatro.work

import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.belberio.norvatro.AppRun
import com.belberio.norvatro.R
import com.belberio.norvatro.task.TaskSteps
import com.belberio.norvatro.work.databinding.ActivityAuthCheckInfoDetailBinding
import com.belberio.norvatro.work.databinding.ActivityAuthCheckListBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * Owners' authentication review from the app's start: the staff user approves 刘洋's request (after
 * the confirm the house's first owner asks for) and rejects 赵敏's, whose submit waits for a reason;
 * each detail then shows the result and its reviewer, and the pending list empties. 赵敏's request is
 * found through the search, which reads every status (刘洋's shows approved). 钱进's is corrected on
 * the edit screen and passes with the corrected name. The list's filter menu then keeps the approved requests.
 * Its 我的 tab keeps the requests of the user's grids, 全部 the community's.
 */
@RunWith(RobolectricTestRunner::class)
class AuthReviewTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            AppRun.server
        }
    }

    @Test
    fun oneRequestIsApprovedAndOneRejectedWithAReason() {
        val main = Work4Steps.loggedIn()
        Work4Steps.pickCommunity(main, "滨江花园")
        Work4Steps.tap(main, "认证审核")
        val list = AppRun.follow(main).also { AppRun.settle() }
        // 全部 lists the community's requests, 我的 those of the staff user's grids (1栋、2栋), without 周杰's of 3栋.
        for ((tab, all) in listOf("全部" to true, "我的" to false)) {
            Work4Steps.tap(list, tab)
            TaskSteps.until { AppRun.describe(list).let { "刘洋（" in it && ("周杰（" in it) == all } }
        }
        Work4Steps.tap(list, "刘洋（139****0011）")
        val approved = AppRun.follow(list).also { AppRun.settle() }
        Work4Steps.tap(approved, "审核通过")
        TaskSteps.until { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        TaskSteps.until { AppRun.describe(approved).contains("已通过") }
        assertTrue(AppRun.describe(approved), AppRun.describe(approved).contains("张伟\n  审核人"))

        // The search finds every status: 刘洋 approved, then 赵敏 (an empty keyword is refused).
        list.findViewById<View>(R.id.btnSearch).performClick()
        val search = AppRun.follow(list).also { AppRun.settle() }
        val keyword = search.findViewById<EditText>(R.id.search_input)
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertEquals("请输入搜索内容", AppRun.lastToast())
        for ((name, status) in listOf("刘洋" to "已通过", "赵敏" to "待审核")) {
            keyword.setText(name)
            keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
            TaskSteps.until { AppRun.describe(search).lines().count { it.contains("（139****") } == 1 && AppRun.describe(search).contains("$status\n  $name（") }
        }
        Work4Steps.tap(search, "赵敏（139****0012）")
        val rejected = AppRun.follow(search).also { AppRun.settle() }
        Work4Steps.tap(rejected, "驳回")
        val reason = AppRun.follow(rejected)
        val submit = reason.findViewById<View>(R.id.actionButton)
        assertFalse(submit.isEnabled)
        reason.findViewById<EditText>(R.id.inputEdit).setText("租赁合同已过期")
        Work4Steps.tap(reason, "提交")
        TaskSteps.until { reason.isFinishing }
        TaskSteps.until { AppRun.describe(rejected).contains("已驳回") }

        // 钱进's request is corrected on the edit screen (his name) and passes with it.
        Work4Steps.tap(list, "钱进（139****0014）")
        val corrected = AppRun.follow(list).also { AppRun.settle() }
        DataBindingUtil.getBinding<ActivityAuthCheckInfoDetailBinding>(
            corrected.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!.ivSearch.performClick()
        val edit = AppRun.follow(corrected).also { AppRun.settle() }
        (Work4Steps.shown(edit, "钱进") as EditText).setText("钱晋")
        Work4Steps.tap(edit, "保存")
        // The confirm shows once the stand-in has answered the approval check.
        TaskSteps.until { runCatching { Work4Steps.tapInDialog("确定") }.isSuccess }
        TaskSteps.until { edit.isFinishing }
        TaskSteps.until { AppRun.describe(corrected).contains("已通过") && AppRun.describe(corrected).contains("钱晋") }
        TaskSteps.until { AppRun.describe(list).contains("暂无认证申请") }
        // The filter menu: 已通过 instead of 待审核 lists 刘洋's approved request, not 赵敏's rejected one.
        DataBindingUtil.getBinding<ActivityAuthCheckListBinding>(list.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!.filterView.performClick()
        TaskSteps.until { TaskSteps.inPopup("已通过") != null }
        for (status in listOf("待审核", "已通过", "确定")) TaskSteps.tapInPopup(status)
        TaskSteps.until { AppRun.describe(list).let { it.contains("刘洋（139****0011）") && !it.contains("赵敏") } }
    }
}
