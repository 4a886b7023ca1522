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
        Logger.debug(TAG, "request ${param.getPageContext()}")
        ChargeApiService.getInstance().listEquipments(
            param.getPageContext()
        ).collectIn(viewModelScope) { rsp ->
            if (rsp.isSuccess) {
                // The request's page context is passed so the page model lines up with the
                // requested page.
                response.onSuccess(rsp.data?.multiPageToPageModel(pageContext = param.getPageContext()))
            } else {
                Logger.error(TAG, rsp.message)
                // Server errors report status 2, all other failures report 1.
                val statusCode = if (rsp.isServerError) {
                    2
                } else 1
                response.onError(param.error(rsp.code, rsp.errorMessage, statusCode))
            }
        }
    }

    /**
     * Sets the default query: community, all categories, first page, twenty items per page.
     */
    fun bindPageController(pageController: NestedPageHelper, communityId: String?) {
        this.communityId.setValue(communityId)

        this.pageController = pageController
        pageController?.run {
            // A null community is sent as an empty string, never as null.
            getParams()["communityId"] = StringUtils.nullToEmpty(communityId)
            // Every search starts unfiltered across categories.
            getParams()["categoryId"] = "ALL_CATEGORIES"
            getParams()["pageNum"] = 1
            getParams()["pageSize"] = 20
        }
    }

    companion object {

        private const val TAG = "EquipmentSearchViewModel"
    }
}
