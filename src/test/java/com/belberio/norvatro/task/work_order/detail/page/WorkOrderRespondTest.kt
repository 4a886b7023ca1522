package com.belberio.norvatro.task.work_order.detail.page

import android.widget.Button
import com.belberio.norvatro.AppRun
import com.belberio.norvatro.task.R
import com.belberio.norvatro.task.TaskSteps.oldestOrder
import com.belberio.norvatro.task.TaskSteps.sendReason
import com.belberio.norvatro.task.TaskSteps.until
import com.belberio.norvatro.work.Work4Steps.loggedIn
import com.belberio.norvatro.work.Work4Steps.tap
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The Respond step on the receiving side: 李娜 transferred 3栋水管渗水 (W022) and 3栋外墙渗水 (W023) to E001,
 * whose detail offers 接受转单 and 拒绝转单 while they wait. Accepting makes E001 the handler (Handle's
 * operations show); refusing needs a reason on the operation screen and gives the order back to 李娜.
 */
@RunWith(RobolectricTestRunner::class)
class WorkOrderRespondTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            AppRun.server
        }
    }

    @Test
    fun theReceiverAcceptsOneTransferAndRefusesAnother() {
        val main = loggedIn()
        val accepted = oldestOrder(main, "3栋水管渗水")
        until { AppRun.describe(accepted).contains("拒绝转单") }
        tap(accepted, "接受转单")
        until { AppRun.describe(accepted).contains("完成处理") }

        val refused = oldestOrder(main, "3栋外墙渗水")
        until { AppRun.describe(refused).contains("拒绝转单") }
        tap(refused, "拒绝转单")
        val form = AppRun.follow(refused)
        sendReason(form, form.findViewById<Button>(R.id.button), "不在我的片区", "返回", refused)
        // Back with 李娜 in Handle: E001 has no operation left on it.
        until { AppRun.describe(refused).let { it.contains("处理中") && !it.contains("接受转单") } }
    }
}
