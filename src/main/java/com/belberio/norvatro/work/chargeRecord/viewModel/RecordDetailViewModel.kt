/*
 * Loads the charge record detail for a nested page: setup writes the community and transaction ids
 * into the page controller's params and triggers a refresh, and request fetches the detail and
 * reports it to the page's result listener.
 */
package com.belberio.norvatro.work.chargeRecord.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.norvatro.work.api.ChargeApiService
import com.belberio.lib.common.service.ICommunityService
import com.belberio.lib.page.data.PageParam
import com.belberio.lib.page.data.PageResultListener
import com.belberio.lib.utils.extensions.collectIn
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.mapNotNull
import app.page.nested.NestedPageHelper

class RecordDetailViewModel : ViewModel() {
    var pageController: NestedPageHelper? = null

    /**
     * Params are written before refresh so the reload can see them; a missing community falls back
     * to an empty communityId.
     */
    fun setup(pageController: NestedPageHelper, transId: String) {
        pageController.params["communityId"] =
            ARouter.getInstance().navigation(ICommunityService::class.java).getCommunity()?.communityId ?: ""
        pageController.params["transactionId"] = transId

        pageController.dataSource.refresh()

        this.pageController = pageController
    }

    fun request(pageParam: PageParam, callback: PageResultListener) {
        ChargeApiService.getInstance().getChargeRecordDetail(pageParam.pageContext)
            .filter { result ->

                if (!result.isSuccess) {
                    // For example, a failed result with code 500 and no network error reports type
                    // 1.
                    callback.onError(
                        pageParam.error(
                            result.code,
                            result.message.toString(),
                            // error type 2 for flagged failures or code 80002, 1 otherwise
                            if (!result.isNetworkError && result.code != 80002) 1 else 2
                        )
                    )
                }

                // Failures stop here, and mapNotNull drops a success whose data is null, so
                // neither callback fires for it.
                result.isSuccess
            }
            .mapNotNull { it.data }
            .collectIn(viewModelScope) {
                callback.onSuccess(it)
            }
    }
}
