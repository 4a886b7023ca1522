/*
 * Holds the detail of one evaluation record as LiveData for data binding, filled from either a
 * passed item or a network fetch. load() chooses the source, and refresh() requests the record by
 * evaluationRecordId, sending failures to emptyMessage or errorMessage. Both paths end in
 * bindItem(), which copies the fields and hands the sub-records to the adapter. evaluationRecordId
 * must be set before refresh() runs, because the request uses it. openCustomerDetail() opens the
 * customer page only when the record grants view permission and the community service accepts it.
 */
package com.belberio.norvatro.work.evaluation

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.lib.common.service.ICommunityService
import com.belberio.lib.network.isApiError
import com.belberio.lib.utils.Logger
import com.belberio.lib.utils.extensions.bindLoading
import com.belberio.lib.utils.extensions.collectIn
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.mapNotNull
import ui.BaseListViewModel
import app.util.ToastHelper

class EvaluationDetailViewModel : BaseListViewModel() {
    fun bindItem(item: EvaluationItem) {
        // Inside with(item), unqualified names resolve to the item, so each ViewModel field is
        // written through this@EvaluationDetailViewModel.
        with(item) {
            this@EvaluationDetailViewModel.evaluationRecordId = item.evaluationRecordId ?: ""
            this@EvaluationDetailViewModel.customerId = item.customerId ?: ""
            // For example, customerName "A" with customerTypeDesc "B" gives "A(B)", and an empty
            // description gives just "A".
            val customerTypeDescBrackets = if (TextUtils.isEmpty(item.customerTypeDesc)) "" else "(${customerTypeDesc})"
            this@EvaluationDetailViewModel.customerName.value = "$customerName$customerTypeDescBrackets"
            // A null value is shown as an empty string, like the fields that use the elvis
            // fallback.
            this@EvaluationDetailViewModel.customerAvatarUrl.value = customerAvatarUrl?.toString() ?: ""
            this@EvaluationDetailViewModel.customerTel.value = customerTel?.toString() ?: ""
            this@EvaluationDetailViewModel.haveAuthViewCusInfo.value = haveAuthViewCusInfo
            this@EvaluationDetailViewModel.evaluationScoreName.value = evaluationScoreName?.toString() ?: ""
            this@EvaluationDetailViewModel.evaluationScore.value = evaluationScore
            this@EvaluationDetailViewModel.evaluationContent.value = item.evaluationContent ?: ""
            this@EvaluationDetailViewModel.evaluationTime.value = evaluationTime?.toString() ?: ""
            this@EvaluationDetailViewModel.sourceChannelName.value = sourceChannelName?.toString() ?: ""
            adapter.setList(item.subEvaluationRecordItems)
        }
    }

    var evaluationRecordId = ""
    var customerId = ""
    val customerName = MutableLiveData("")
    val customerAvatarUrl = MutableLiveData("")
    val customerTel = MutableLiveData("")
    val haveAuthViewCusInfo = MutableLiveData(false)
    val evaluationScoreName = MutableLiveData("")
    val evaluationScore = MutableLiveData(0)
    val evaluationContent = MutableLiveData("")
    val evaluationTime = MutableLiveData("")
    val sourceChannelName = MutableLiveData("")
    val adapter by lazy { ScoreAdapter() }
    override fun refresh(isSwipe: Boolean) {
        // bindLoading drives refreshing, which the activity turns into its loading indicator.
        EvaluationApi.service.fetchEmployeeDetail(evaluationRecordId)
            .bindLoading(progressIndicator = this.refreshing)
            .filter {
                if (it.isSuccess()) {
                    return@filter true
                }
                // API errors are logged and go to emptyMessage, and other failures go to
                // errorMessage; returning false keeps them from reaching bindItem.
                if (it.isApiError()) {
                    Logger.instance.error("EvaluationDetailViewModel", "evaluationDetail failed:${it.message}")
                    emptyMessage.value = it.message
                } else {
                    errorMessage.value = it.message
                }
                return@filter false
            }
            .mapNotNull { it.data }
            .collectIn(viewModelScope) { bindItem(it) }
    }

    fun load(item: EvaluationItem?, evaluationRecordId: String?) {
        // A given item takes precedence and needs no request; with neither an item nor an id, a
        // fixed message is set as the error.
        if (item != null) {
            bindItem(item)
        } else if (!evaluationRecordId.isNullOrEmpty()) {
            this.evaluationRecordId = evaluationRecordId
            refresh()
        } else {
            errorMessage.value = "这里还什么都没有呢"
        }
    }

    fun openCustomerDetail(view: View) {
        // Without view permission the click does nothing.
        if (haveAuthViewCusInfo.value == false) {
            return
        }
        val isActivate =
            (ARouter.getInstance().navigation(ICommunityService::class.java) as ICommunityService).isCommunityValid("customer_detail")
        // When the service check passes, the customer id goes to the detail page as custId;
        // otherwise a toast is shown.
        if (isActivate) {
            ARouter.getInstance().build("/work/assets/customer/detail")
                .withSerializable("custId", customerId)
                .navigation()
        } else {
            ToastHelper.show("无权查看客户详细信息")
        }
    }

    companion object
}
