/*
 * Parses short hand-written JSON with one Gson into the server's response models, or builds tab
 * items directly, and checks the text, flags and amounts those models derive for their screens.
 * The models read nothing but their own fields, so each test pairs a full object with a sparse one
 * and shows how the derived getters treat keys the JSON leaves out. Robolectric runs it with a
 * plain Application, so no app start-up takes part.
 */
package com.belberio.norvatro.work.parkingMonthlyCard

import android.app.Application
import com.belberio.norvatro.work.arrearsPushHelper.model.HouseArrearsInfo
import com.belberio.norvatro.work.parkingCharge.model.ParkingOrderRecordListResponse
import com.belberio.norvatro.work.parkingCharge.model.PaymentMethodResponse
import com.belberio.norvatro.work.parkingMonthlyCard.model.MonthlyCardListItem
import com.belberio.norvatro.work.parkingMonthlyCard.model.MonthlyCardTabItem
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The status, button and amount rules the monthly-card, parking-order and arrears-detail screens show, read from the server's JSON. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MonthlyCardRulesTest {
    private val gson = Gson()
    /**
     * The reified type lets a call name only the model, as in parse<MonthlyCardListItem>(json),
     * while Gson gets T::class.java; keys missing from the JSON leave their fields unset.
     */
    private inline fun <reified T> parse(json: String): T = gson.fromJson(json, T::class.java)

    @Test
    fun cardStatusGivesItsTabTitleAndAction() {
        // The title is the label, a space, then the count string: status 3 with "3" gives "待缴费 3".
        assertEquals("待缴费 3", MonthlyCardTabItem(3, "3").getTabTitle())
        // A count of "0" is dropped, but the space before it stays.
        assertEquals("已开卡 ", MonthlyCardTabItem(5, "0").getTabTitle())
        val review = parse<MonthlyCardListItem>("""{"status":1,"applyUserName":"陈强","contactInformation":"13800000001"}""")
        assertEquals("审核", review.getButtonText())
        assertTrue(review.shouldShowCollectButton())
        // Name and phone are joined with the phone in brackets and no space between.
        assertEquals("陈强(13800000001)", review.getApplyUserDisplayName())
        // a pending payment shows its button only when the server says so; a void card never does
        assertFalse(parse<MonthlyCardListItem>("""{"status":3}""").shouldShowCollectButton())
        // For status 3 the button follows showCollectButton alone, which is false when the key is
        // absent.
        assertTrue(parse<MonthlyCardListItem>("""{"status":3,"showCollectButton":true}""").shouldShowCollectButton())
        assertFalse(parse<MonthlyCardListItem>("""{"status":7}""").shouldShowCollectButton())
        // Status 6 has no button text: null, not an empty string.
        assertNull(parse<MonthlyCardListItem>("""{"status":6}""").getButtonText())
    }

    @Test
    fun orderRecordShowsMonthsPlatesAndPrice() {
        val record = parse<ParkingOrderRecordListResponse>("""{"months":3,"totalPrice":450.5,"plateNum":["粤B1","粤B2","粤B3","粤B4"]}""")
        assertEquals("缴费3个月", record.monthsText)
        // 450.5 is shown with two decimals after ￥.
        assertEquals("￥450.50", record.totalPriceText)
        // Only the first three of the four plates are kept, joined by " | ".
        assertEquals("粤B1 | 粤B2 | 粤B3", record.plateNumSummary)
        // With months 0 both texts are empty, and with no plate list the summary falls back to
        // "暂无车牌".
        val empty = parse<ParkingOrderRecordListResponse>("""{"months":0}""")
        assertEquals("", empty.monthsText)
        assertEquals("", empty.totalPriceText)
        assertEquals("暂无车牌", empty.plateNumSummary)
    }

    @Test
    fun paymentCodesDecideQrAndTabs() {
        val one = parse<PaymentMethodResponse>("""{"alipayQrCodeFileId":"ali"}""")
        // One code of the two is missing, so the set counts as incomplete, and the preferred file
        // is the one that exists.
        assertTrue(one.hasMissingCode)
        assertFalse(one.isComplete)
        assertEquals("ali", one.preferredFileId)
        assertTrue(parse<PaymentMethodResponse>("""{"applesCodeFileId":"a","alipayQrCodeFileId":"b"}""").isComplete)
        // With neither code present nothing counts as missing.
        assertFalse(parse<PaymentMethodResponse>("""{}""").hasMissingCode)
    }

    @Test
    fun ownerAndDeveloperArrearsDecideTheSwitch() {
        // Owner 100 and developer 200 are both non-zero, which turns the switch on; a list holding
        // one empty bill still counts as bills.
        val both = parse<HouseArrearsInfo>("""{"houseWholeTotalArrearsAmount":"300","houseOwnerTotalArrearsAmount":"100","houseDeveloperTotalArrearsAmount":"200","arrearsBillList":[{}]}""")
        assertTrue(both.shouldBeSubAgent())
        assertFalse(both.isOwnerArrearsZero())
        assertTrue(both.hasBillsWithArrears())
        // "0.00" counts as zero, and an absent arrearsBillList means no bills.
        val developerOnly = parse<HouseArrearsInfo>("""{"houseWholeTotalArrearsAmount":"200","houseOwnerTotalArrearsAmount":"0.00","houseDeveloperTotalArrearsAmount":"200"}""")
        assertFalse(developerOnly.shouldBeSubAgent())
        assertTrue(developerOnly.isOwnerArrearsZero())
        assertFalse(developerOnly.hasBillsWithArrears())
        // The string "300" is formatted as ￥300.00.
        assertEquals("￥300.00", both.getFormattedWholeArrears())
    }
}
