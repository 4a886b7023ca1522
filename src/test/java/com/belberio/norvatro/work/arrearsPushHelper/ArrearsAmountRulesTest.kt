/*
 * Parses small JSON snippets with Gson into the arrears, deposit, prestore and parking models,
 * then checks the amounts, flags and summary strings those models derive, with no screen involved.
 * The last test drives an input filter through a SpannableStringBuilder, the way an edit field
 * applies it, instead of through JSON.
 */
package com.belberio.norvatro.work.arrearsPushHelper

import android.app.Application
import android.text.SpannableStringBuilder
import app.input.DecimalInputFilter
import com.belberio.norvatro.work.arrearsPushHelper.card.ChargeInfoItem
import com.belberio.norvatro.work.arrearsPushHelper.card.PrestoreWrappedModel
import com.belberio.norvatro.work.arrearsPushHelper.model.ArrearsBill
import com.belberio.norvatro.work.arrearsPushHelper.model.Detail
import com.belberio.norvatro.work.arrearsPushHelper.model.PrestoreInfo
import com.belberio.norvatro.work.arrearsPushHelper.model.PrestoreSingleModel
import com.belberio.norvatro.work.arrearsPushHelper.model.ReceiptModel
import com.belberio.norvatro.work.arrearsPushHelper.model.SubItem
import com.belberio.norvatro.work.arrearsPushHelper.view.deposit.DepositDetailExtraInfo
import com.belberio.norvatro.work.parkingCharge.model.ParkingFeeDetail
import com.belberio.norvatro.work.parkingSpace.model.ParkingSpaceListBean
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The amount and status rules the arrears, deposit and parking-space screens show, read from the server's JSON. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ArrearsAmountRulesTest {
    private val gson = Gson()
    /**
     * The reified type lets Gson pick the target class from the call, as in parse<Detail>(json);
     * fields absent from the JSON stay unset, which the `{}` cases rely on.
     */
    private inline fun <reified T> parse(json: String): T = gson.fromJson(json, T::class.java)

    @Test
    fun billItemOwesItsArrearsPlusPenalty() {
        // 268.50 + 5.37 = 273.87, the same ￥273.87 the arrears list shows for that month.
        assertEquals("273.87", parse<Detail>("""{"itemArrearsAmount":"268.50","itemPenaltyAmount":"5.37"}""").totalArrearsAmount)
        // With no penalty field the total is the arrears alone, and it is printed with a thousands
        // separator.
        assertEquals("1,268.50", parse<Detail>("""{"itemArrearsAmount":"1268.50"}""").totalArrearsAmount)
        // A non-numeric arrears value gives a null total, not zero.
        assertNull(parse<Detail>("""{"itemArrearsAmount":"n/a","itemPenaltyAmount":"5"}""").totalArrearsAmount)
    }

    @Test
    fun onlyAPositiveBalanceOrArrearsCounts() {
        assertTrue(parse<DepositDetailExtraInfo>("""{"availableBalance":"50.00"}""").hasAvailableBalance())
        assertFalse(parse<DepositDetailExtraInfo>("""{"availableBalance":"0.00"}""").hasAvailableBalance())
        assertFalse(parse<DepositDetailExtraInfo>("""{}""").hasAvailableBalance())
        assertTrue(parse<SubItem>("""{"arrearage":"579.17"}""").showOrange())
        assertFalse(parse<SubItem>("""{"arrearage":"0.00"}""").showOrange())
        // totalAvailableMoney is 100 here, yet isPrestorePositive must still come out false, so
        // that figure alone does not make it positive.
        val prestore = parse<PrestoreInfo>("""{"totalPrestore":"1234.5","totalAvailableMoney":"100","developerTotalAvailableMoney":"0.00"}""")
        // "1234.5" comes back padded to two decimals, with grouping and the ￥ sign.
        assertEquals("￥1,234.50", prestore.getTotalPrestore())
        assertFalse(prestore.isPrestorePositive())
    }

    @Test
    fun parkingCardListsAtMostTwoPlatesAndOneCustomer() {
        val card = parse<ParkingSpaceListBean>(
            """{"plateList":["粤B66666","粤B88888","粤B99999"],"customerInfoList":[{"showText":"陈强"},{"showText":"王芳"}]}"""
        )
        // Three plates give the first two joined by " | ", followed by the full count of 3.
        assertEquals("粤B66666 | 粤B88888 等3辆车", card.getPlateSummary())
        // Two customers give the first name followed by the count of 2.
        assertEquals("陈强等2人", card.getCustomerSummary())
    }

    @Test
    fun billAmountPayTypeAndRenewalPeriodRows() {
        assertEquals("￥1,268.50", parse<ArrearsBill>("""{"amount":"1268.5"}""").getFormattedAmount())
        assertNull(parse<ArrearsBill>("""{"amount":"n/a"}""").getFormattedAmount())
        assertTrue(parse<PrestoreSingleModel>("""{"payType":1}""").isPayTypeOne())
        assertFalse(parse<PrestoreSingleModel>("""{}""").isPayTypeOne())
        assertTrue(parse<ReceiptModel>("""{"amount":"1268.5"}""").selectEnabled)
        val row = parse<ParkingFeeDetail>("""{"period":"3个月","months":3,"amount":"450","expireDay":"2027-03-31"}""")
            .toParkingChargeInfoDetail()
        assertEquals("3个月", row.info)
        assertEquals("450元", row.moneyWithUnit)
        assertEquals(3, row.month)
        assertFalse(row.isSelected)
        // The expireDay string is placed between 续费后 and 到期 unchanged.
        assertEquals("续费后2027-03-31到期", row.getExtraInfoText())
    }

    @Test
    fun prestoreIsMonthsTimesMonthlyChargesPlusArrearsOnlyWhenIncluded() {
        val charges = listOf(
            ChargeInfoItem("30", "50.5", "0", "water", "水费", false, 0, true),
            ChargeInfoItem("20", null, "0", "power", "电费", false, 0, true),
        )
        // The trailing {} is a callback that does nothing, so only the amount helpers run.
        fun item(withArrears: Boolean, arrears: String?) = PrestoreWrappedModel(
            parse<PrestoreSingleModel>("""{"payType":1}"""), "c1", "asset1", 1, "owner", arrears, "水电费",
            charges, null, 1, 0, true, withArrears
        ) {}
        // Three months × (30 + 20) = 150.00; the arrears are left out because withArrears is
        // false.
        assertEquals("150.00元", item(false, "50.5").formatChargeTotal(3))
        // The same 150.00 plus the 50.5 arrears gives 200.50.
        assertEquals("200.50元", item(true, "50.5").formatChargeTotal(3))
        // The typed 100 plus the 50.5 arrears gives 150.50.
        assertEquals("150.50", item(true, "50.5").formatAmount("100"))
        // An amount that does not parse formats as 0.00 rather than failing.
        assertEquals("0.00", item(true, "50.5").formatAmount("abc"))
        assertTrue(item(true, "50.5").canUseDeposit())
        assertFalse(item(true, "0").canUseDeposit())
        // Arrears that are not included block the deposit even when they are nonzero.
        assertFalse(item(false, "50.5").canUseDeposit())
        // The charge names are joined with "+" in list order.
        assertEquals("水费+电费", item(false, null).chargeItemNames)
        assertEquals("150.00元", item(true, "").formatChargeTotal(3))
    }

    @Test
    fun theCustomAmountStaysWithinTheMaximumAndATypedDigitReplacesTheSelection() {
        val amount = SpannableStringBuilder("50.55").apply { filters = arrayOf(DecimalInputFilter(100)) }
        // A 9 at the front would make 950.55, over the maximum of 100, so the filter rejects the
        // insert.
        amount.insert(0, "9")
        assertEquals("50.55", amount.toString())
        // Replacing all five characters with "7" leaves 7, which is within the limit, so it is
        // kept.
        amount.replace(0, 5, "7")
        assertEquals("7", amount.toString())
    }
}
