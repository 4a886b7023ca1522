/*
 * Feeds BillDetailViewModel a JSON RESULT_DATA string and checks the title, remark and adapter
 * rows it builds from it. It then feeds null to the same view model and checks that they are
 * cleared. A plain Application is used, so the app's own start-up does not run.
 */
package com.belberio.norvatro.work.chargeRecord

import android.app.Application
import com.belberio.norvatro.work.chargeRecord.viewModel.BillDetailViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Charge records: the bill detail screen's view model reads the RESULT_DATA that a
 * record's bills row hands on (the stand-in's extraInfo of GET /charge/v2/emp/charge/record/detail).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChargeRecordDetailTest {

    @Test
    fun billDetailListsEachMonthWithItsItemsAndAMissingResultClearsIt() {
        // Two months: 2024-02 with one item, and 2024-03 with two items, one of which carries a
        // penalty description. monthPay and actualMoney are strings, so later checks compare text.
        val resultData = """
            {"assetName":"1栋1单元102","communityName":"滨江花园","billList":[
              {"monthPay":"360.00","chargeMonth":"2024-02","itemList":[
                {"itemId":"I01","itemName":"物业服务费","actualMoney":"360.00"}]},
              {"monthPay":"85.50","chargeMonth":"2024-03","itemList":[
                {"itemId":"I01","itemName":"物业服务费","actualMoney":"80.00"},
                {"itemId":"I02","itemName":"水费","actualMoney":"5.50","itemPenaltyAmountDesc":"含违约金￥0.50"}]}]}
        """.trimIndent()
        val viewModel = BillDetailViewModel()
        viewModel.loadBillDetail(resultData)

        assertEquals("1栋1单元102", viewModel.billTitle.value)
        assertEquals("滨江花园", viewModel.billRemark.value)
        // Rows keep billList's order, and each pair is chargeMonth with monthPay exactly as sent.
        assertEquals(
            listOf("2024-02" to "360.00", "2024-03" to "85.50"),
            viewModel.adapter.data.map { it.chargeMonth to it.monthPay }
        )
        // Sizes 1 and 2 show that the items stay nested under their month instead of becoming
        // adapter rows of their own.
        assertEquals(listOf(1, 2), viewModel.adapter.data.map { it.itemList?.size })

        // The screen opened without RESULT_DATA shows nothing rather than the previous bill.
        viewModel.loadBillDetail(null)
        // Reusing the same view model is the point here: the null load must wipe what the first
        // load set.
        assertEquals(null, viewModel.billTitle.value)
        assertTrue(viewModel.adapter.data.isEmpty())
    }
}
