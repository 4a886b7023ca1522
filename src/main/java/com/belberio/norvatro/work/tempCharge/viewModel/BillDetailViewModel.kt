/*
 * Holds the state for a bill detail screen. getBillDetail fetches the bill through
 * ChargeApiService and pushes it into the LiveData fields and the charge item adapter.
 * deleteBillInfo deletes the bill and posts a sticky event when it succeeds. The QR code url and
 * tips first come from the bill's own helpers, and the two segment tabs then switch them using
 * whichever bill was loaded last. Setting queryPayResult before a refresh makes an unpaid result
 * only show a message and leaves the QR and visibility fields as they were.
 */
package com.belberio.norvatro.work.tempCharge.viewModel

import app.adapter.ChargeItemAdapter
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.StringUtils
import com.belberio.norvatro.work.StringIds
import com.belberio.norvatro.work.api.ChargeApiService
import com.belberio.norvatro.work.tempCharge.model.BillDetailRequest
import com.belberio.norvatro.work.tempCharge.model.BillDetailResponse
import com.belberio.lib.common.constant.BillStatus
import com.belberio.lib.common.view.segmentTab.SegmentTabItem
import com.belberio.lib.utils.extensions.bindLoading
import com.belberio.lib.utils.extensions.collectIn
import event.EventBus
import app.util.ToastHelper

class BillDetailViewModel : ViewModel() {
    // region LiveData
    val deleteLoading = MutableLiveData(false)
    /**
     * When true, a refresh that still returns NOT_PAID stops after updating the bill, status and
     * item list.
     */
    val queryPayResult = MutableLiveData(false)
    val billDetail = MutableLiveData<BillDetailResponse>()
    val segmentViewVisible = MutableLiveData<Boolean?>(false)
    val qrCodeVisible = MutableLiveData<Boolean?>(false)
    val billDetailVisible = MutableLiveData<Boolean?>(false)
    val qrCodeUrl = MutableLiveData<String?>("")
    val qrCodeTips = MutableLiveData<String?>("")
    val billStatus = MutableLiveData<Int?>(BillStatus.NOT_PAID.code)
    // endregion LiveData

    val adapter by lazy { ChargeItemAdapter() }

    /**
     * Built anew on each read; each tab's click copies the matching tip text and file id from the
     * current billDetail, so a tab tapped before any bill loads sets the url to null.
     */
    val segmentTabs
        get() = mutableListOf(
            SegmentTabItem(StringIds.applesCodeTab) { _, _ ->
                qrCodeTips.value = StringUtils.getString(StringIds.applesCodeTips)
                qrCodeUrl.value = billDetail.value?.applesCodeFileId
            },
            SegmentTabItem(StringIds.alipayTab) { _, _ ->
                qrCodeTips.value = StringUtils.getString(StringIds.alipayTips)
                qrCodeUrl.value = billDetail.value?.alipayQrCodeFileId
            }
        )

    /** 复制订单号 */
    fun copyOrderNum(v: View) {
        val copyText = billDetail.value?.payResult?.orderNum
        ClipboardUtils.copyText("", copyText)
        ToastHelper.showMessage("复制订单号成功")
    }

    /** 复制交易号 */
    fun copyTransactionNo(v: View) {
        val copyText = billDetail.value?.payResult?.outTransactionNo
        ClipboardUtils.copyText("", copyText)
        ToastHelper.showMessage("复制交易号成功")
    }

    /** 删除账单 */
    fun deleteBillInfo(billId: String?) {
        ChargeApiService.getInstance().deleteBill(BillDetailRequest(billId)).bindLoading(deleteLoading)
            .collectIn(viewModelScope) {
                // A null or false result both take the else branch, and a null message falls back
                // to the "already paid" text.
                if (it.data == true) {
                    ToastHelper.showMessage("删除成功")
                    // Posted sticky, so a subscriber that registers after this call still receives
                    // it.
                    EventBus.postEventSticky("event_delete_bill_success")
                } else {
                    ToastHelper.showMessage(it.message ?: "该订单已支付，不可删除")
                }
            }
    }

    /** 查询账单详情 */
    fun getBillDetail(billId: String?) {
        ChargeApiService.getInstance().getBillDetail(BillDetailRequest(billId)).bindLoading(deleteLoading).collectIn(viewModelScope) {
            val data = it.data
            billDetail.value = data
            billStatus.value = data?.status
            // A null bill or item list clears the adapter instead of leaving old rows.
            adapter.setList(data?.chargeItemList ?: emptyList())
            // 正在查询支付结果且账单仍未支付时，只提示不刷新页面
            if (queryPayResult.value == true
                && (data?.status == BillStatus.NOT_PAID.code)
            ) {
                ToastHelper.showMessage("暂未查询到支付结果")
                return@collectIn
            }
            // These five fields are refreshed only when the early return above was not taken.
            segmentViewVisible.value = data?.showSegmentView()
            qrCodeVisible.value = data?.showQrCode()
            qrCodeTips.value = data?.qrcodeTips()
            qrCodeUrl.value = data?.qrcodeUrl()
            billDetailVisible.value = data?.showBillDetail()
        }
    }
}
