/*
 * Loads and deletes a single bill through ChargeApiService and exposes the results as LiveData for
 * the screen. fetchBillDetail stores the response in billDetail and derives billStatus from it. It
 * then sets showUnpaidCode and showPaidResult from that status and fills the item adapter. The two
 * copy actions read payResult from the stored billDetail, so they depend on a fetch having
 * finished. Both network calls pass loadingState to bindLoading and collect their results in
 * viewModelScope.
 */
package com.belberio.norvatro.work.tempCharge

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ClipboardUtils
import com.belberio.norvatro.work.api.ChargeApiService
import com.belberio.norvatro.work.tempCharge.model.BillDetailRequest
import com.belberio.norvatro.work.tempCharge.model.BillDetailResponse
import com.belberio.norvatro.work.tempCharge.model.BillDetailResponse.BillStatus.NOT_PAID
import com.belberio.norvatro.work.tempCharge.model.BillDetailResponse.BillStatus.PAID
import com.belberio.lib.utils.extensions.collectIn
import com.belberio.lib.utils.extensions.bindLoading
import tracker.Tracker
import app.util.ToastHelper as ToastUtil

class BillDetailViewModel : ViewModel() {

    // 接口调用loading
    val loadingState = MutableLiveData(false)

    // 是否为查询支付结果
    val checkPayResult = MutableLiveData(false)

    // 账单信息
    val billDetail = MutableLiveData<BillDetailResponse>()

    //是否展示苹果二维码
    val showUnpaidCode = MutableLiveData<Boolean>(false)

    //是否展示支付结果
    val showPaidResult = MutableLiveData<Boolean>(false)

    //账单状态
    val billStatus = MutableLiveData<Int?>(NOT_PAID.code)

    /**
     * Created on first access and refilled on each fetchBillDetail result.
     */
    val adapter by lazy { BillItemAdapter() }

    /**
     * 根据ID删除账单
     * @param id 账单ID
     */
    fun deleteBillInfo(id: String) {
        ChargeApiService.getInstance()
            .deleteBill(BillDetailRequest(id))
            .bindLoading(loadingState)
            .collectIn(viewModelScope) {
                if (it.data == true) {
                    ToastUtil.show("删除成功")
                    Tracker.track("event_delete_bill_success")
                } else {
                    // Any result other than data == true shows the server message, or a fixed
                    // "already paid, cannot delete" text when the message is null.
                    ToastUtil.show(it.message ?: "该订单已支付，不可删除")
                }
            }
    }

    /**
     * 获取账单详情
     * @param id 账单ID
     */
    fun fetchBillDetail(id: String) {
        ChargeApiService.getInstance()
            .getBillDetail(BillDetailRequest(id))
            .bindLoading(loadingState)
            .collectIn(viewModelScope) {
                billDetail.value = it.data
                val newBillDetail = it.data
                // If the response has no data, billStatus becomes null, so neither flag below can
                // be true.
                billStatus.value = newBillDetail?.status
                // 是否展示二维码
                showUnpaidCode.value =
                    billStatus.value == NOT_PAID.code && !newBillDetail?.applesCodeFileId.isNullOrEmpty()
                // 是否展示支付结果
                showPaidResult.value =
                    billStatus.value == PAID.code && newBillDetail?.payResult != null

                // A missing item list becomes an empty list, which clears rows from an earlier
                // fetch.
                adapter.setList(newBillDetail?.chargeItemList.orEmpty())
                // 如果是查询支付结果，则需要查询账单详情，且账单状态为未支付，则toast提示"暂未查询到支付结果"
                if (checkPayResult.value == true && newBillDetail?.status == NOT_PAID.code) {
                    ToastUtil.show("暂未查询到支付结果")
                }
            }
    }

    /**
     * 复制订单号
     */
    fun copyOrderNum(v: View) {
        val paidResult = billDetail.value?.payResult
        // The order number is null when no bill or pay result has been loaded yet.
        ClipboardUtils.copyText("", paidResult?.orderNum)
        ToastUtil.show("复制订单号成功")
    }

    /**
     * 复制交易号
     */
    fun copyTransactionNo(v: View) {
        val paidResult = billDetail.value?.payResult
        ClipboardUtils.copyText("", paidResult?.outTransactionNo)
        ToastUtil.show("复制交易号成功")
    }
}
