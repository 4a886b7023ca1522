package com.belberio.norvatro.task.work_order.operation

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.belberio.lib.common.databinding.LayoutVmChangePayBinding
import com.belberio.norvatro.AppRun
import com.belberio.norvatro.task.R
import com.belberio.norvatro.task.TaskSteps.closed
import com.belberio.norvatro.task.TaskSteps.edit
import com.belberio.norvatro.task.TaskSteps.until
import com.belberio.norvatro.task.work_order.detail.page.WorkOrderRecordAdapter
import com.belberio.norvatro.work.Work4Steps
import com.belberio.norvatro.work.Work4Steps.loggedIn
import com.belberio.norvatro.work.Work4Steps.tap
import com.blankj.utilcode.util.SPUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import workorder.AlternateSearchAdapter
import org.robolectric.RobolectricTestRunner

/**
 * Charge and pay, from the old detail page: the stand-in's W021 (the car park's 岗亭, 岗亭空调漏水) is in Handle
 * with E001. 处理 opens the complete page, whose service charge takes an amount (submit stays off at 0, above
 * 20000 it warns); submitted, the stand-in has the charge unpaid (待支付): its amount can be changed (修改收费), and
 * 收费 shows its pay page. Its check finds no payment until the resident pays outside the app; then the pay notice
 * returns to the detail, whose records show what each step wrote and the pay order, the order at its return visit.
 */
@RunWith(RobolectricTestRunner::class)
class WorkOrderChargeTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            AppRun.server
        }
    }

    private fun <T : View> first(view: View, type: Class<T>): T? = when {
        type.isInstance(view) && view.isShown -> type.cast(view)
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { first(view.getChildAt(it), type) }
        else -> null
    }

    /** Scrolls the list of [rows] that shows [row] to its end. */
    private fun scrolledDown(row: View, rows: Class<*>) {
        var list = row
        while (list !is RecyclerView || !rows.isInstance(list.adapter)) list = list.parent as View
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        AppRun.settle()
    }

    @Test
    fun chargedThenPaidByTheResident() {
        val main = loggedIn()
        tap(main, main.getString(com.belberio.norvatro.R.string.task))
        until { AppRun.describe(main).contains("2栋电梯异响") }
        scrolledDown(Work4Steps.shown(main, "2栋电梯异响"), AlternateSearchAdapter::class.java)
        SPUtils.getInstance().put("switch_work_order_detail", true)
        tap(main, "岗亭空调漏水")
        val detail = AppRun.follow(main)
        tap(detail, detail.getString(R.string.handle))
        val complete = AppRun.follow(detail)
        edit(complete.window.decorView)!!.setText("更换空调排水管")
        val charge = DataBindingUtil.findBinding<LayoutVmChangePayBinding>(
            first(complete.window.decorView, SwitchCompat::class.java)!!)!!
        val submit = complete.findViewById<View>(R.id.actionButton)
        charge.editCost.setText("0")
        AppRun.settle()
        assertFalse(submit.isEnabled)
        charge.editCost.setText("25000")
        AppRun.settle()
        assertTrue(AppRun.describe(complete), AppRun.describe(complete).contains("线上收费暂不支持2万元以上收款"))
        charge.editCost.setText("58")
        charge.editNote.setText("排水管材料费")
        AppRun.settle()
        assertTrue(submit.isEnabled)
        submit.performClick()
        val notice = AppRun.follow(complete)
        tap(notice, "返回")
        closed(closed(notice, complete), detail)
        until { AppRun.describe(detail).contains("待支付") }

        // The unpaid charge's amount is changed from the menu (修改收费) before the resident pays.
        val change = detail.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.menuChangePay)
        assertTrue(change.isVisible)
        detail.onOptionsItemSelected(change)
        val modify = AppRun.follow(detail)
        val amount = DataBindingUtil.getBinding<LayoutVmChangePayBinding>(modify.findViewById<View>(R.id.change_pay))!!
        assertEquals("58.0", amount.editCost.text.toString())
        amount.editCost.setText("80")
        AppRun.settle()
        modify.findViewById<View>(R.id.form_button).performClick()
        until { modify.isFinishing }
        closed(modify, detail)

        tap(detail, detail.getString(R.string.pay))
        val pay = AppRun.follow(detail)
        until { AppRun.describe(pay).contains("￥80.00") }
        tap(pay, "已完成支付")
        until { AppRun.lastToast() == "暂未查询到支付记录" }
        assertTrue(AppRun.server.residentPays("PW021", "李娜"))
        tap(pay, "已完成支付")
        val paid = AppRun.follow(pay)
        until { AppRun.describe(paid).contains("PW021") }
        paid.findViewById<TextView>(R.id.actionButton).performClick()
        closed(closed(paid, pay), detail)
        // The records show what each step wrote: the description, then the payment's order.
        until { AppRun.describe(detail).contains("更换空调排水管") }
        until { AppRun.describe(detail).contains("待回访") }
        scrolledDown(Work4Steps.shown(detail, "更换空调排水管"), WorkOrderRecordAdapter::class.java)
        until { AppRun.describe(detail).contains("支付订单号：PW021") }
    }
}
