package com.belberio.norvatro.work.parkingCharge

import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.belberio.norvatro.AppRun
import com.belberio.norvatro.task.TaskSteps
import com.belberio.norvatro.R
import com.belberio.norvatro.work.databinding.ActivityParkingSearchBinding
import com.belberio.norvatro.work.Work4Steps.loggedIn
import com.belberio.norvatro.work.Work4Steps.views
import com.belberio.norvatro.work.Work4Steps.tap
import com.belberio.norvatro.work.Work4Steps.tapInDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * Parking-card renewal from the workbench: no search without a plate; a plate finds its
 * monthly card, whose renewal offers whole months at its monthly price; a month count of one's own
 * (over the card's maximum refused) prices the renewal, which becomes a bill among the order records
 * that the resident then pays. The records' search finds a customer's renewals.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class ParkingRenewJobTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            AppRun.server
        }
    }

    @Test
    fun aPlateFindsItsCardWhoseRenewalOfOwnMonthsBecomesAPaidBill() {
        val main = loggedIn()
        tap(main, "月卡续费")
        val search = AppRun.follow(main).also { AppRun.settle() }
        val button = search.findViewById<View>(R.id.btnSearch)
        assertFalse(button.isEnabled)
        views(search.window.decorView).first { it is EditText && it.isShown }.let { (it as EditText).setText("粤B 12345") }
        assertTrue(button.isEnabled)
        button.performClick()
        val list = AppRun.follow(search)
        TaskSteps.until { AppRun.describe(list).contains("粤B12345") }
        val cards = AppRun.describe(list)
        assertTrue(cards, cards.contains("粤B12345") && cards.contains("固定车位 B1-018") && cards.contains("2027-01-31到期"))
        tap(list, "续费")
        val charge = AppRun.follow(list)
        TaskSteps.until { AppRun.describe(charge).contains("1800.00元") }
        // The renewal offers whole months at the card's 300.00 a month.
        val offer = AppRun.describe(charge)
        assertTrue(offer, offer.contains("2027-02-01~2027-04-30") && offer.contains("900.00元") && offer.contains("1800.00元"))
        tap(charge, "自定义月数")
        AppRun.settle()
        val months = views(ShadowDialog.getLatestDialog().window!!.decorView).first { it is EditText } as EditText
        months.setText("13")
        AppRun.settle()
        assertEquals("最大不超过12", AppRun.lastToast())
        months.setText("9")
        AppRun.settle()
        tapInDialog("确定")
        AppRun.settle()
        val priced = AppRun.describe(charge)
        assertTrue(priced, priced.contains("￥2700.00") && priced.contains("续费后2027-10-31到期"))
        views(charge.window.decorView).last { it is Button && it.isShown }.performClick()
        // The renewal page restarts itself and opens the new bill.
        val started = listOfNotNull(AppRun.nextStarted(charge), AppRun.nextStarted(charge))
        val bill = Robolectric.buildActivity(ParkingChargeDetailActivity::class.java, started.first { it.component!!.className == ParkingChargeDetailActivity::class.java.name })
            .setup().get()
        TaskSteps.until { AppRun.describe(bill).contains("待支付") }
        val unpaid = AppRun.describe(bill)
        assertTrue(unpaid, unpaid.contains("待支付") && unpaid.contains("9个月") && unpaid.contains("￥2700.00"))
        // The search screen's icon: the community's renewals waiting for payment.
        DataBindingUtil.getBinding<ActivityParkingSearchBinding>(search.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!.imageIcon.performClick()
        val records = AppRun.follow(search)
        TaskSteps.until { AppRun.describe(records).contains("缴费9个月") }
        assertTrue(AppRun.describe(records), AppRun.describe(records).contains("粤B12345"))
        // The earlier renewal still waiting for payment (粤B66666's card, 3 months) has its own row too.
        assertTrue(AppRun.describe(records), AppRun.describe(records).let { it.contains("缴费3个月") && it.contains("粤B66666") })
        assertEquals("待支付", records.findViewById<TextView>(R.id.tvStatus).text.toString())
        // The records' search: 陈强, picked among the customers part of his name finds, lists his renewals alone.
        views(records.window.decorView).first { it is ImageView && it.isShown && it.hasOnClickListeners() && it.id != R.id.ivBack }.performClick()
        val recordSearch = AppRun.follow(records).also { AppRun.settle() }
        TaskSteps.edit(recordSearch.window.decorView)!!.apply { setText("陈") }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        tap(recordSearch, "陈强 (13900000002)")
        TaskSteps.until { AppRun.describe(recordSearch).contains("粤B66666") }
        assertFalse(AppRun.describe(recordSearch), AppRun.describe(recordSearch).contains("粤B12345"))
        assertTrue(AppRun.server.residentPays(bill.intent.getStringExtra("billId"), "王芳"))
        val paid = Robolectric.buildActivity(ParkingChargeDetailActivity::class.java, bill.intent).setup().get()
        TaskSteps.until { AppRun.describe(paid).contains("已支付") }
    }
}
