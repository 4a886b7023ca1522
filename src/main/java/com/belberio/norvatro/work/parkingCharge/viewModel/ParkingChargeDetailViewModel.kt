/*
 * Backs a parking-charge bill detail page. loadPageById points a nested page helper at a bill id
 * and refreshes it. request feeds the page callback with the fetched detail and publishes the bill
 * status. deleteBillInfo deletes the bill and posts an event on success. paymentQueryPending holds
 * a one-shot payment-check state that the next load may resolve.
 */
package com.belberio.norvatro.work.parkingCharge.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belberio.norvatro.work.api.ChargeApiService
import com.belberio.norvatro.work.parkingCharge.model.ParkingDetailExtraInfo
import com.belberio.norvatro.work.tempCharge.model.BillDetailRequest
import com.belberio.lib.common.constant.BillStatus
import com.belberio.lib.common.network.filterPageModelError
import com.belberio.lib.network.gson.SafeGsonAccess
import com.belberio.lib.page.data.PageParam
import com.belberio.lib.page.data.PageResultListener
import com.belberio.lib.utils.extensions.bindLoading
import com.belberio.lib.utils.extensions.collectIn
import com.google.gson.Gson
import event.EventBus
import kotlinx.coroutines.flow.mapNotNull
import app.page.nested.NestedPageHelper
import app.util.ToastHelper

class ParkingChargeDetailViewModel : ViewModel() {
    val loading = MutableLiveData<Boolean>(false)
    val billStatus = MutableLiveData<Int>(BillStatus.NOT_PAID.value)
    val unpaid = MutableLiveData<Boolean>(false)
    var extraInfo: ParkingDetailExtraInfo? = null
    var paymentQueryPending = false
    var pageController: NestedPageHelper? = null
        private set

    fun loadPageById(id: String?, pageController: NestedPageHelper) {
        // A null id is sent as an empty string, so the id parameter is always set.
        pageController.params["id"] = id ?: ""
        pageController.dataSource.refresh()
        // The helper is kept only after its refresh starts, so pageController is null until the
        // first load.
        this.pageController = pageController
    }

    fun deleteBillInfo(billId: String?) {
        val request = BillDetailRequest(billId)
        val flow = ChargeApiService.getInstance()
            .deleteParkingShare(request)
            .bindLoading(loading)
        flow.collectIn(viewModelScope) {
            // Only an explicit true counts as deleted. False or null data shows the server
            // message, or a fixed fallback when there is none.
            if (it.data == true) {
                ToastHelper.showToastWithError("删除成功")
                EventBus.post("event_delete_bill_success")
            } else {
                ToastHelper.showToastWithError(it.message ?: "该订单已支付，不可删除")
            }
        }
    }

    // 直接请求数据，返回一个data
    fun request(pageParam: PageParam, callback: PageResultListener) {
        // mapNotNull drops responses without data, so the status updates and onSuccess run only
        // when data is present.
        ChargeApiService.getInstance()
            .getParkingShareDetail(pageParam.pageContext)
            .filterPageModelError(callback, pageParam)
            .mapNotNull { it.data }
            .collectIn(viewModelScope) {
                // extraInfo is written to JSON with plain Gson and read back as
                // ParkingDetailExtraInfo. A null result leaves billStatus null and unpaid false.
                extraInfo = SafeGsonAccess.getGson()
                    .fromJson(Gson().toJson(it.extraInfo) ?: "" , ParkingDetailExtraInfo::class.java)

                billStatus.value = extraInfo?.getStatus()
                unpaid.value = extraInfo?.getStatus() == BillStatus.NOT_PAID.value
                callback.onSuccess(it)

                // A pending check ends with a toast when the reloaded bill is still unpaid.
                // Otherwise the flag stays set.
                if(paymentQueryPending){
                    if(extraInfo != null && extraInfo?.getStatus() == BillStatus.NOT_PAID.value){
                        paymentQueryPending = false
                        ToastHelper.showToastWithError("暂未查询到支付结果")
                    }
                }
            }
    }
}
