/*
 * Backs a paged equipment search. bindPageController seeds the helper's request params, and
 * requestPage fetches each page from ChargeApiService using the param's pageContext.
 * bindPageController must run first so that the community, category and paging keys exist before
 * the helper sends a request. A successful response is turned into a page model, and a failure is
 * reported back through the same listener.
 */
package com.belberio.norvatro.work.equipment.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.page.nested.NestedPageHelper
import com.belberio.norvatro.work.api.ChargeApiService
import com.belberio.lib.common.network.multiPageToPageModel
import com.belberio.lib.common.utils.StringUtils
import com.belberio.lib.page.data.PageParam
import com.belberio.lib.page.data.PageResultListener
import com.belberio.lib.utils.Logger
import com.belberio.lib.utils.extensions.collectIn

class EquipmentSearchViewModel : ViewModel() {

    val keyword = MutableLiveData("")
    val communityId: MutableLiveData<String> = MutableLiveData("")

    var pageController: NestedPageHelper? = null

    fun requestPage(param: PageParam, response: PageResultListener) {
        Logger.debug(TAG, "request ${param.pageContext}")
        ChargeApiService.getInstance().listEquipments(
            param.pageContext
        ).collectIn(viewModelScope) { rsp ->
            if (rsp.isSuccess) {
                // A new HashMap copy of pageContext goes into the page model, so it does not share
                // the request's map.
                response.onSuccess(rsp.data?.multiPageToPageModel(pageContext = HashMap<String, Any?>(param.pageContext)))
            } else {
                Logger.error(TAG, rsp.message)
                // A network error reports statusCode 2, and every other failure reports 1.
                val statusCode = if (rsp.isNetworkError) {
                    2
                } else 1
                response.onError(param.error(rsp.code, rsp.errorMessage.orEmpty(), statusCode))
            }
        }
    }

    fun bindPageController(pageController: NestedPageHelper, communityId: String?) {
        this.communityId.setValue(communityId)

        this.pageController = pageController
        pageController?.run {
            params["communityId"] = StringUtils.nullToEmpty(communityId)
            params["categoryId"] = "ALL_CATEGORIES"
            // The first request asks for page 1 with 20 items, using the fixed ALL_CATEGORIES
            // category key.
            params["pageNum"] = 1
            params["pageSize"] = 20
        }
    }

    companion object {

        private const val TAG = "EquipmentSearchViewModel"
    }
}
