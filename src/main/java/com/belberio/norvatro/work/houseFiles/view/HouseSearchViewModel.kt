/*
 * Searches the current community's departments by keyword and shows the results as selectable
 * asset rows. The community id is read once from the router's community service when the view
 * model is created. searchDepartmentInfo passes the keyword to the adapter, runs the API flow,
 * converts successful data to AssetsInfo rows and collects them in viewModelScope while loading
 * tracks the request. Tapping a row publishes it through selectedAsset.
 */
package com.belberio.norvatro.work.houseFiles.view

import work.adapter.AssetsSearchAdapter
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.work.api.HouseWorkApi
import com.belberio.norvatro.work.assets.api.bean.AssetsInfo
import com.belberio.norvatro.work.houseFiles.api.bean.DepartmentItemResponse
import com.belberio.lib.common.service.ICommunityService
import com.belberio.lib.utils.Logger
import com.belberio.lib.utils.extensions.collectIn
import com.belberio.lib.utils.extensions.bindLoading
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import app.util.ToastHelper
import router.Router

class HouseSearchViewModel : ViewModel() {

    /**
     * 社区ID
     */
    val communityId: String? =
        (Router.getInstance().navigation(ICommunityService::class.java) as ICommunityService).getCommunity()?.communityId

    /**
     * loading 状态
     */
    val loading: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * 页面上下文参数
     */
    val pageContext by lazy {
        hashMapOf<String, Any>()
    }

    /**
     * 选中的房产
     */
    val selectedAsset = MutableLiveData<AssetsInfo?>()

    /**
     * 列表适配器
     */
    val departmentAdapter: AssetsSearchAdapter by lazy {
        AssetsSearchAdapter().apply {
            setOnItemClickListener { _, _, position ->
                val item = getItem(position)
                // Each tap replaces the previous value, so observers see only the latest
                // selection.
                selectedAsset.value = item
            }
        }
    }

    /**
     * 搜索部门
     */
    fun searchDepartmentInfo(keyword: String?) {
        // A null or empty keyword sends no request and leaves the current list and keyword
        // unchanged.
        if (!keyword.isNullOrEmpty()) {
            departmentAdapter.setKeyword(keyword)
            HouseWorkApi.api.searchDepartment(communityId, keyword)
                .onEach {
                    if (!it.isSuccess) {
                        Logger.error("HouseSearchViewModel", "searchDepartmentInfo failed:${it.throwable}")
                        // Clearing on failure keeps rows from an earlier keyword from staying on
                        // screen beside the error toast.
                        departmentAdapter.setList(emptyList())
                        ToastHelper.showErrorToast(it.message)
                    }
                }
                .filter { it.isSuccess }
                .mapNotNull { it.data }
                .bindLoading(loading)
                .collectIn(viewModelScope) {
                    // Each successful response replaces the whole list.
                    departmentAdapter.setList(it.map { item -> item.toAssetsInfo() })
                }
        }
    }

    fun putCommunityId(){
        // A missing community id is stored as empty text rather than left out of the map.
        pageContext["communityId"] = communityId ?: ""
    }

    companion object {
        const val PAGE_SIZE = 8
    }
}
