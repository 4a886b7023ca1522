/*
 * Loads a paged parking charge list into a list adapter and handles taps on its rows. A call to
 * request builds query parameters from the current community, the keyword and the adapter's page
 * info, then collects the API flow in viewModelScope. Failed responses end the load and show a
 * toast. Successful page data is handed to the adapter. The load-more listener calls back into
 * request with force set, so paging moves forward.
 */
package com.belberio.norvatro.work.parkingCharge.viewModel

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belberio.norvatro.work.WorkResourceIds
import com.belberio.norvatro.work.api.ChargeApiService
import com.belberio.lib.common.service.ICommunityService
import com.belberio.lib.utils.extensions.bindLoading
import com.belberio.lib.utils.extensions.collectIn
import com.google.gson.Gson
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import app.paging2.finishLoading
import app.paging2.setPageData
import router.Router
import app.util.ToastHelper
import norvatro.parkingcharge.adapter.ParkingChargeDetailAdapter

class ParkingListViewModel : ViewModel() {
    private val loadingState: MutableLiveData<Boolean> = MutableLiveData(false)
    private var keyword: String? = null
    /**
     * Created on first use, so the click and load-more listeners are wired exactly once and every
     * later call shares the same adapter and its pageInfo.
     */
    private val adapterLazy = lazy {
        ParkingChargeDetailAdapter().apply {
            setOnItemChildClickListener { adapter, view, position -> onItemChildClick(this, adapter, view, position) }
            loadMoreModule.setOnLoadMoreListener { refresh(this@ParkingListViewModel) }
        }
    }

    fun getLoadingState() = loadingState
    fun getAdapter(): ParkingChargeDetailAdapter {
        return adapterLazy.value
    }

    /**
     * With force false the page is reset to the first page, while true advances to the next page,
     * which is how load-more pages forward.
     */
    fun request(force: Boolean = false) {
        val pageParams = getAdapter().pageInfo.run {
            if (!force) resetPage() else nextPage()
            HashMap<String, Any>()
        }
        // An empty string is sent when no community is selected.
        pageParams["communityId"] =
            (Router.getInstance().navigation(ICommunityService::class.java) as ICommunityService)
                .getCommunity()?.communityId ?: ""
        pageParams["keyword"] = keyword ?: ""
        pageParams["pageNum"] = getAdapter().pageInfo.pageNum
        pageParams["pageSize"] = PAGE_SIZE

        ChargeApiService.getInstance().listParkingCharges(pageParams)
            .onEach {
                // Failed responses end the loading state for the current page before the filter
                // below drops them.
                if (!it.isSuccess()) {
                    getAdapter().finishLoading(getAdapter().pageInfo.isFirstPage)
                    ToastHelper.showToastWithError(it.message)
                }
            }
            .bindLoading(loadingState, force)
            .filter { it.isSuccess() }
            .mapNotNull { it.data }
            .collectIn(viewModelScope) { page ->
                getAdapter().setPageData(page, getAdapter().pageInfo.isFirstPage) { if (it) getAdapter().setList(emptyList()) }
            }

    }

    /**
     * Starts again from the first page, because request is called with force left false.
     */
    fun search(keyword: String?) {
        this.keyword = keyword
        request()
    }


    private fun onItemChildClick(
        adapter: ParkingChargeDetailAdapter,
        ba: BaseQuickAdapter<*, *>,
        view: View,
        position: Int,
    ) {
        when (view.id) {
            WorkResourceIds.rlContent -> {
                // Flips the row's expanded flag and redraws only that position.
                adapter.getItem(position).let { it.setExpanded(!it.isExpanded()) }
                adapter.notifyItemChanged(position)
            }

            WorkResourceIds.cvShare -> {
                adapter.getItem(position).let {
                    // Only rows allowed to renew open the charge screen, with the whole item
                    // passed as JSON under RESULT_DATA; other rows show the reason as a toast.
                    if (it.isRenewAllowed()) {
                        Router.getInstance().build("/work/go/parking/charge")
                            .withString("RESULT_DATA", Gson().toJson(it))
                            .navigation()
                    } else {
                        ToastHelper.showToastWithError(it.getNotAllowRenewReason())
                    }
                }
            }
        }
    }

    private companion object {
        private const val PAGE_SIZE = 10
        /**
         * Load-more calls this, passing force as true so the next page is fetched.
         */
        private fun refresh(vm: ParkingListViewModel) {
            vm.request(true)
        }
    }
}
