/*
 * Drives a community picker with two paged lists: app communities and virtual communities. Each
 * list has its own lazily built CommunityAdapter, whose load-more listener calls back into the
 * matching request method. virtualMode decides which list toggleMode reloads and which title and
 * community type updateTitle publishes. A fresh request resets the adapter's page, raises
 * loadingLiveData during the call and writes code 6 or 7 to stateLiveData depending on the
 * outcome.
 */
package com.belberio.norvatro.work.tempCharge.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.paging2.finishLoading
import app.util.ToastHelper
import app.work.api.HouseWorkApi
import com.belberio.norvatro.work.StringIds
import com.belberio.lib.common.bean.PageInfo
import com.belberio.lib.common.constant.CommunityType
import com.belberio.lib.common.service.bean.Community
import com.belberio.lib.common.view.segmentTab.SegmentTabItem
import com.belberio.lib.network.ApiException
import com.belberio.lib.utils.Logger
import com.belberio.lib.utils.extensions.bindLoading
import com.belberio.lib.utils.extensions.collectIn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import work.adapter.CommunityAdapter

class CommunitySelectViewModel : ViewModel() {

    /**
     * Set by the tab callbacks in getSegmentTabs and read by toggleMode and updateTitle.
     */
    var virtualMode: Boolean = false

    val titleLiveData = MutableLiveData("")

    val communityTypeLiveData = MutableLiveData(CommunityType.UNKNOWN.type)

    /**
     * Built on first access. Its load-more listener passes isLoadMore true, so the page info is
     * kept rather than reset.
     */
    val appAdapter by lazy {
        CommunityAdapter().apply {
            loadMoreModule.setOnLoadMoreListener {
                requestCommunities(true)
            }
        }
    }

    val virtualAdapter by lazy {
        CommunityAdapter().apply {
            loadMoreModule.setOnLoadMoreListener {
                requestVirtualCommunities(true)
            }
        }
    }

    val loadingLiveData = MutableLiveData(false)

    val stateLiveData = MutableLiveData(0)

    /**
     * Cleared by any call to requestCommunities, fresh or load-more. The app tab only fetches
     * while this is still true.
     */
    var firstLoad = true
        private set

    var virtualFirstLoad = true
        private set

    /**
     * A fresh load resets the page and shows loading, while a load-more keeps the current page
     * info. The call runs on Dispatchers.IO, and any thrown error is logged and turned into a
     * failed response, so the failure branch handles transport errors as well as server ones.
     */
    fun requestCommunities(isLoadMore: Boolean = false) {
        firstLoad = false

        if (!isLoadMore) {
            appAdapter.pageInfo.resetPage()
        }
        viewModelScope.launch {
            if (!isLoadMore) {
                loadingLiveData.setValue(true)
            }
            val response = withContext(Dispatchers.IO) {
                try {
                    HouseWorkApi.api
                        .communityList(
                            pageNum = appAdapter.pageInfo.pageNum,
                            pageSize = appAdapter.pageInfo.pageSize
                        )
                } catch (e: Throwable) {
                    Logger.e("apiCall", "request error", e)
                    ApiException.from(e).toResponse<PageInfo<Community>>()
                }
            }
            loadingLiveData.setValue(false)
            if (response.isSuccess()) {
                appAdapter.loadDataAndPage(
                    totalCount = response.data?.pageCount,
                    savedData = response.data?.data
                ) {
                    stateLiveData.setValue(6)
                }
            } else {
                Logger.error("CommunitySelectViewModel", "get communityList failed:${response.errorMessage}")
                // On failure, state 7 is set only when checkIsFirstPage reports true.
                appAdapter.checkIsFirstPage {
                    if (it) {
                        stateLiveData.setValue(7)
                    }
                }
            }
        }
    }

    /**
     * Follows the same paging rules as requestCommunities but through a Flow. onEach handles
     * failed responses, then filter drops them, so only successful non-null data reaches
     * collectIn.
     */
    fun requestVirtualCommunities(isLoadMore: Boolean = false) {
        virtualFirstLoad = false

        if (!isLoadMore) {
            virtualAdapter.pageInfo.resetPage()
        }

        // Page values are read here, after any reset above, when the request is built.
        val params = HashMap<String, Any>()
        params["pageNum"] = virtualAdapter.pageInfo.pageNum
        params["pageSize"] = virtualAdapter.pageInfo.pageSize

        HouseWorkApi.api.listVirtualCommunities(params)
            .onEach {
                if (it.isSuccessful().not()) {
                    virtualAdapter.finishLoading(isLoadMore.not()) {
                        if (it) {
                            stateLiveData.setValue(6)
                        }
                    }
                    // On a fresh load, an empty adapter gets state 7. Otherwise the existing rows
                    // stay and the error message is shown as a toast.
                    if (!isLoadMore) {
                        if (virtualAdapter.data.isEmpty()) {
                            stateLiveData.setValue(7)
                        } else {
                            ToastHelper.show(it.message)
                        }
                    }
                }
            }
            .filter {
                it.isSuccessful()
            }
            .mapNotNull { it.data }
            .bindLoading(loadingLiveData, isLoadMore)
            .collectIn(viewModelScope) {
                val totalPage = it.pageCount
                val list = it.data
                // Every returned item is flagged as virtual before it reaches the adapter.
                list?.forEach {
                    it.isVirtualCommunity = 1
                }
                virtualAdapter.loadDataAndPage(totalPage, list) {
                    stateLiveData.setValue(6)
                }
            }
    }

    /**
     * Reloads, from the first page, the list that matches the current mode.
     */
    fun toggleMode() {
        if (virtualMode) {
            requestVirtualCommunities()
        } else {
            requestCommunities()
        }
    }

    fun getSegmentTabs(): List<SegmentTabItem> {
        return listOf(
            SegmentTabItem(StringIds.tab_app_community) { _, _ ->
                titleLiveData.setValue("选择示例服务项目")
                virtualMode = false
                // Only the first selection of a tab fetches. Later selections just switch the mode
                // and title.
                if (firstLoad) {
                    requestCommunities()
                }
            },
            SegmentTabItem(StringIds.tab_virtual_community) { _, _ ->
                titleLiveData.setValue("选择虚拟项目")
                virtualMode = true
                if (virtualFirstLoad) {
                    requestVirtualCommunities()
                }
            },
        )
    }

    /**
     * Publishes both the community type and the title for the current mode. Unlike the tab
     * callbacks, it never fetches.
     */
    fun updateTitle() {
        communityTypeLiveData.setValue(
            if (virtualMode) {
                CommunityType.VIRTUAL_COMMUNITY.type
            } else {
                CommunityType.APP_COMMUNITY.type
            },
        )
        titleLiveData.setValue(if (virtualMode) "选择虚拟项目" else "选择示例服务项目")
    }

    companion object
}
