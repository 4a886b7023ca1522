/*
 * Drives a parking-charge submission screen. parseChargeList decodes the incoming charge list and
 * then loads the monthly fee options for its community and month. The full option list is kept in
 * feeDetail, while the adapter shows at most six. Tapping an adapter row sets detailLiveData.
 * Entering a month count through selectFeeDetail sets currentDetail and warns on invalid values.
 * goReceipt submits the row held in detailLiveData and opens the bill detail route on success.
 */
package com.belberio.norvatro.work.parkingCharge.viewModel

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.norvatro.work.api.ChargeApiService
import com.belberio.norvatro.work.arrearsPushHelper.adapter.ArrearsDetailAdapter
import com.belberio.norvatro.work.arrearsPushHelper.model.ParkingChargeInfoDetail
import com.belberio.norvatro.work.parkingCharge.model.ParkingChargeListResponse
import com.belberio.norvatro.work.parkingCharge.model.ParkingFeeDetailResponse
import com.belberio.norvatro.work.parkingCharge.model.ParkingShareRequest
import com.belberio.lib.network.gson.SafeGsonAccess
import com.belberio.lib.utils.extensions.bindLoading
import com.belberio.lib.utils.extensions.collectIn
import app.report.ReportManager
import app.util.ToastHelper

class ParkingChargeViewModel : ViewModel() {

    val loading = MutableLiveData<Boolean>(false)
    val chargeList = MutableLiveData<ParkingChargeListResponse?>()
    private val feeDetail = MutableLiveData<ParkingFeeDetailResponse?>()
    val showMoreFees = MutableLiveData<Boolean>(false)
    val detailLoading = MutableLiveData<Boolean>(false)
    val dialogVisible = MutableLiveData<Boolean>(false)
    val parkingSpaceNo = MutableLiveData<String>("")
    val ownerName = MutableLiveData<String>("")
    val totalAmount = MutableLiveData<String>("￥0.00")
    val expanded = MutableLiveData<Boolean>(false)
    val remark = MutableLiveData<String>("")
    val communityName = MutableLiveData<String>("")
    val detailLiveData = MutableLiveData<ParkingChargeInfoDetail?>()
    val detailSelected = MutableLiveData<Boolean>(false)
    val selectedAmount = MutableLiveData("0.00元")
    val submitSuccess = MutableLiveData(false)
    val adapter by lazy {
        ArrearsDetailAdapter().apply {
            // This is a single-select toggle. The clicked row's old state is read first, every row
            // is cleared, then the row gets the opposite state. Tapping a selected row therefore
            // leaves nothing selected, and tapping another row moves the selection there.
            setOnItemClickListener { _, _, position ->
                val selectedItems = getItem(position)
                selectedItems.isSelected.let { itemSelected ->
                    data.forEachIndexed { index, it ->
                        it.isSelected = false
                        notifyItemChanged(index)
                    }
                    selectedItems.isSelected = !itemSelected
                    // updateDetail publishes the row only if it ended up selected, otherwise it
                    // publishes null.
                    updateDetail(selectedItems as? ParkingChargeInfoDetail)
                }
                notifyItemChanged(position)
            }
        }
    }

    fun selectFeeDetail(item: Int) {
        // The search covers the full fee list, not only the six shown rows. If no entry has
        // matching months, the result is null.
        currentDetail = feeDetail.value?.list?.find {  it.months == item }?.toParkingChargeInfoDetail()
        detailSelected.value = currentDetail != null
        // This runs after detailSelected is set, so the second branch of checkMultiple sees
        // whether the entered count matched an option.
        checkMultiple(item)
        selectedAmount.value = "${currentDetail?.money ?: "0.00"}元"


    }

    fun goReceipt(v: View) {
        ReportManager.trackEvent(v.context, "x23001002")
        // The request reads detailLiveData, not currentDetail. With no row tapped, all detail
        // fields are null.
        val request = ParkingShareRequest(
            communityId = chargeList.value?.getCommunityId(),
            monthId = chargeList.value?.getMonthId(),
            months = detailLiveData.value?.month,
            amount = detailLiveData.value?.money,
            expenditure = detailLiveData.value?.expenditure,
            startDay = detailLiveData.value?.startDay,
            endDay = detailLiveData.value?.endDay
        )

        val flow = ChargeApiService.getInstance()
            .submitParkingShare(request)
            .bindLoading(loading)
        flow.collectIn(viewModelScope) {
            submitSuccess.value = it.isSuccess

            if (it.isSuccess) {
                val billId = it.data?.id.toString()
                // Navigation happens only when data is non-null, and its id is passed as a string.
                it.data?.let { _ ->
                    ARouter.getInstance()
                        .build("/work/go/parking/charge/detail")
                        .withString("billId", billId)
                        .navigation()
                }
            } else {
                ToastHelper.showToastWithError(it.errorMessage)
            }

        }
    }


    /**
     * Only selectFeeDetail assigns this value.
     */
    var currentDetail: ParkingChargeInfoDetail? = null
        private set

    fun request() {
        val flow = ChargeApiService.getInstance()
            .calculateMonthlyFee(chargeList.value?.getCommunityId().orEmpty(), chargeList.value?.getMonthId().orEmpty())
            .bindLoading(loading)
        flow.collectIn(viewModelScope) {
            it.data?.let { items ->
                feeDetail.value = items

                val itemList = items.list?.map { item -> item.toParkingChargeInfoDetail() }

                // Elvis binds tighter than >, so a null list counts as 0. For example, 8 options
                // give true while the adapter receives the first 6.
                showMoreFees.value = items.list?.size ?: 0 > 6
                communityName.value = items.monthHint
                adapter.setList(itemList?.take(6))
            }
        }
    }

    private fun updateDetail(item: ParkingChargeInfoDetail?) {
        detailLoading.value = false
        detailLiveData.value = if (item?.isSelected == true) item else null
    }

    fun parseChargeList(item: String?) {
        // chargeList must be set before request(), because request() reads the community and month
        // ids from it.
        chargeList.value = SafeGsonAccess.getGson()
            .fromJson(item ?: "", ParkingChargeListResponse::class.java)
        request()
    }

    fun showDialog(view: View) {
        dialogVisible.value = true
    }

    fun checkMultiple(checkNumber: Int) {
        // The checks run in order, and a missing maxMonth counts as 0. For example, with maxMonth
        // 12, options for 3, 6 and 9 months, and input 4, the first test passes. No option
        // matches, so the duration-multiple warning shows.
        var warningMessage = when {
            (feeDetail.value?.maxMonth ?: 0) < checkNumber ->  "最大不超过${feeDetail.value?.maxMonth}"
            detailSelected.value == false -> "必须为${feeDetail.value?.duration}的整数倍"
            else -> null
        }
        warningMessage?.let {
            ToastHelper.showToastWithError(it)
        }

    }
}
