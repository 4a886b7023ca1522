package com.belberio.norvatro.task.transfer

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belberio.norvatro.AppRun
import com.belberio.norvatro.task.R
import com.belberio.norvatro.task.TaskSteps.closed
import com.belberio.norvatro.work.Work4Steps.loggedIn
import com.belberio.norvatro.work.Work4Steps.open
import com.belberio.norvatro.work.Work4Steps.tap
import com.belberio.norvatro.task.TaskSteps.edit
import com.belberio.norvatro.task.TaskSteps.until
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * Auditing a transfer to the partner system: the transfer list's T001 (1栋大堂门禁损坏, an outgoing
 * transfer awaiting audit) opens its detail, which offers the audit to an employee holding the audit
 * permission. Rejecting needs a reason (submit stays off without one); agreeing moves the order to 已转出
 * on the stand-in, and the detail then shows it with the audit as a record and no buttons.
 */
@RunWith(RobolectricTestRunner::class)
class CrlandOrderDetailsTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            AppRun.server
        }
    }

    @Test
    fun anAgreedAuditShowsOnTheDetailAndARejectionNeedsAReason() {
        val main = loggedIn()
        val list = open(main, "/task/transfer_crland/go/list")
        tap(list, "1栋大堂门禁损坏")
        val detail = AppRun.follow(list)
        assertTrue(detail.javaClass.name, detail is CrlandOrderDetailsActivity)
        until { detail.findViewById<TextView>(R.id.infoText18).text.toString() == "待审核" }

        detail.findViewById<View>(R.id.firstButton).performClick()
        val reject = AppRun.follow(detail)
        val submit = reject.findViewById<Button>(R.id.primaryButton)
        assertFalse(submit.isEnabled)
        edit(reject.window.decorView)!!.setText("位置不符")
        assertTrue(submit.isEnabled)
        reject.finish()

        val agree = detail.findViewById<TextView>(R.id.secondButton)
        assertEquals(detail.getString(R.string.transferOutAgree), agree.text.toString())
        agree.performClick()
        val operation = AppRun.follow(detail)
        assertTrue(operation.javaClass.name, operation is CrlandOrderOperationActivity)
        operation.findViewById<View>(R.id.primaryButton).performClick()
        val notice = AppRun.follow(operation)
        notice.findViewById<View>(com.belberio.norvatro.task.ViewIds.summaryActionButton).performClick()
        closed(closed(notice, operation), detail)
        until { detail.findViewById<TextView>(R.id.infoText18).text.toString() == "已转出" }
        assertEquals(View.GONE, detail.findViewById<View>(R.id.contentLayout).visibility)
        assertEquals(1, detail.findViewById<RecyclerView>(R.id.list).adapter!!.itemCount)

        // A transfer the stand-in doesn't know fails the detail load: the loading dialog closes.
        open(main, "/task/transfer_crland/go/details") { it.withString("work_order_transfer_id", "T404") }
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }
}
