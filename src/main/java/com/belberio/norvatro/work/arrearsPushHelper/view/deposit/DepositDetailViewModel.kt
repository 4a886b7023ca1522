/*
 * Loads deposit details for a nested paged screen and starts the refund application route.
 * loadDepositDetail first fills the page controller's request parameters and then triggers a
 * refresh. requestPage fetches the detail, keeps its extraInfo as JSON, and reports the page
 * result to the callback. onApplyRefundClick passes that stored JSON on to the refund application
 * route.
 */
package com.belberio.norvatro.work.arrearsPushHelper.view.deposit

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.norvatro.work.api.ChargeApiService
import com.belberio.lib.common.network.filterPageModelError
import com.belberio.lib.common.service.ICommunityService
import com.belberio.lib.network.gson.SafeGsonAccess
import com.belberio.lib.page.data.PageParam
import com.belberio.lib.page.data.PageResultListener
import com.belberio.lib.utils.extensions.collectIn
import com.google.gson.Gson
import kotlinx.coroutines.flow.mapNotNull
import app.page.nested.NestedPageHelper

class DepositDetailViewModel : ViewModel() {

    /**
     * Stays null until requestPage receives its first non-null data, so a click before that passes
     * null.
     */
    private var extraInfoJson: String? = null

    /**
     * Holds the hasAvailableBalance result of the latest response's extra info, and starts as
     * false.
     */
    val loadingState = MutableLiveData(false)

    var pageController: NestedPageHelper? = null

    fun onApplyRefundClick(v: View) {
        ARouter.getInstance()
            .build("/work/deposit/go/refund/apply")
            .withString("RESULT_DATA", extraInfoJson)
            .navigation()
    }

    fun requestPage(pageParam: PageParam, callback: PageResultListener) {
        val pageFlow =
            ChargeApiService.getInstance()
                .getDepositDetail(pageParam.pageContext)
                .filterPageModelError(callback, pageParam)

        // Responses whose data is null are dropped, so onSuccess is not called for them.
        pageFlow.mapNotNull { it.data }
            .collectIn(viewModelScope) {
                // The extra info is turned into JSON and then read back as DepositDetailExtraInfo,
                // which keeps the JSON for the refund route and gives a typed object for the
                // balance check.
                extraInfoJson = Gson().toJson(it.extraInfo)
                loadingState.value = SafeGsonAccess.getGson()
                    .fromJson(extraInfoJson.orEmpty(), DepositDetailExtraInfo::class.java)
                    .hasAvailableBalance()
                // The callback runs only after the JSON and the balance flag have been updated.
                callback.onSuccess(it)
            }
    }

    fun loadDepositDetail(
        pageController: NestedPageHelper,
        assetId: String?,
        assetType: Int,
        assetTransactionId: String?,
        predepositAccountId: String?
    ) {
        // The parameters must be set before refresh so that the request made by refresh uses them.
        // Null ids become empty strings, and the communityId is empty when no community is
        // selected.
        pageController.params.let {
            val communityService: ICommunityService =
                ARouter.getInstance().navigation(ICommunityService::class.java)
            it["communityId"] =
                communityService.getCommunity()?.communityId.orEmpty()
            it["assetId"] = assetId.orEmpty()
            it["assetType"] = assetType
            it["assetTransactionId"] = assetTransactionId.orEmpty()
            it["predepositAccountId"] = predepositAccountId.orEmpty()
        }
        // The refresh starts before the controller is stored in the field.
        pageController.dataSource.refresh()
        this.pageController = pageController
    }
}
