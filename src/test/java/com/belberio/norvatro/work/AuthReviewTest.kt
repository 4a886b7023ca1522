package com.belberio.norvatro.work

import android.view.View
import android.widget.EditText
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.belberio.norvatro.AppRun
import com.belberio.norvatro.R
import com.belberio.norvatro.task.TaskSteps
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
 * each detail then shows the result and its reviewer, and the pending list empties.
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
        val list = Work4Steps.open(main, "/work/auth_check/go/list")
        Work4Steps.tap(list, "刘洋（139****0011）")
        val approved = AppRun.follow(list).also { AppRun.settle() }
        Work4Steps.tap(approved, "审核通过")
        TaskSteps.until { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        TaskSteps.until { AppRun.describe(approved).contains("已通过") }
        assertTrue(AppRun.describe(approved), AppRun.describe(approved).contains("张伟\n  审核人"))

        Work4Steps.tap(list, "赵敏（139****0012）")
        val rejected = AppRun.follow(list).also { AppRun.settle() }
        Work4Steps.tap(rejected, "驳回")
        val reason = AppRun.follow(rejected)
        val submit = reason.findViewById<View>(R.id.actionButton)
        assertFalse(submit.isEnabled)
        reason.findViewById<EditText>(R.id.inputEdit).setText("租赁合同已过期")
        Work4Steps.tap(reason, "提交")
        TaskSteps.until { reason.isFinishing }
        TaskSteps.until { AppRun.describe(rejected).contains("已驳回") }
        TaskSteps.until { AppRun.describe(list).contains("暂无认证申请") }
    }
}
