/*
 * Loads pages of contracts for the current community and tracks one selected contract for a picker
 * list. setContractId stores the preselected id, enables confirm when the id is non-empty, and
 * starts a first-page request, while the adapter's load-more listener requests further pages.
 * Before each response's rows reach the adapter, the row matching the user's choice is marked, or
 * the stored id's row if nothing was chosen. Failures show the server message as a toast.
 */
package com.belberio.norvatro.task.work_order

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belberio.norvatro.task.api.WorkOrderApi
import com.belberio.norvatro.task.api.bean.ContractInfo
import com.belberio.lib.common.service.ICommunityService
import com.belberio.lib.network.apiCall
import kotlinx.coroutines.launch
import com.alibaba.android.arouter.launcher.ARouter
import paging.setPageData
import paging.setPageError
import app.util.ToastHelper as ToastUtils

class ChooseContractViewModel : ViewModel() {

    private var contractId: String? = null

    /**
     * Item clicks set this, and once it is non-null it overrides contractId when later pages
     * decide which row to mark.
     */
    var selectedContract: ContractInfo? = null

    /**
     * Turns true on a click or when a non-empty id is set; only setContractId with a null or empty
     * id sets it back to false.
     */
    val confirmEnabled = MutableLiveData(false)

    val initialLoading = MutableLiveData(true)

    val loadingState = MutableLiveData(false)

    /**
     * The adapter is created lazily on first use, so its listeners are attached once per view
     * model.
     */
    private val adapter by lazy {
        ContractAdapter().apply {
            loadMoreModule.setOnLoadMoreListener {
                requestContracts(true)
            }

            // Single choice: clear the previous selection before marking the clicked item
            setOnItemClickListener { _, _, position ->
                data.forEachIndexed { index, contractInfo ->
                    if (contractInfo.isSelected) {
                        contractInfo.isSelected = false
                        notifyItemChanged(index)
                    }
                }
                // For example, with rows A (selected) and B, clicking B clears A and redraws index
                // 0, then marks B and redraws index 1.
                getItem(position).also {
                    confirmEnabled.value = true
                    it.isSelected = true
                    selectedContract = it
                    notifyItemChanged(position)
                }
            }
        }
    }

    fun getAdapter(): ContractAdapter {
        return adapter
    }

    fun getContractId(): String? {
        return contractId
    }

    fun requestContracts(isLoadMore: Boolean = false) {
        // A fresh load resets paging so the request asks for the first page, while load-more keeps
        // the page held in pageInfo.
        if (!isLoadMore) {
            adapter.pageInfo.reset()
        }
        viewModelScope.launch {
            // The loading flag is raised only for a first-page load, not for load-more.
            loadingState.value = !isLoadMore
            // The community id falls back to an empty string when the community service returns no
            // community.
            val response = apiCall {
                WorkOrderApi.api.getContracts(
                    ARouter.getInstance().navigation(ICommunityService::class.java).getCommunity()?.communityId.orEmpty(),
                    adapter.pageInfo.page,
                    adapter.pageInfo.pageSize
                )
            }
            // The flag is cleared before the result is checked, so it also drops on failure.
            loadingState.value = false
            if (response.isSuccess()) {
                response.data?.let { multiPage ->
                    // Mark the contract the user picked, or else the one passed in, as selected
                    val markedId = if (selectedContract != null) selectedContract?.contractId else contractId
                    multiPage.list?.map {
                        // Preselects only the row whose id matches that id; a null id
                        // matches only rows with a null id.
                        it.isSelected = it.contractId == markedId
                    }
                    // Rows are flagged before this call, so they arrive already marked; the
                    // callback copies its Boolean into initialLoading.
                    adapter.setPageData(multiPage, !isLoadMore) { initialLoading.value = it }
                }
            } else {
                adapter.setPageError(!isLoadMore) {
                    // The list is emptied only when setPageError's callback receives true.
                    if (it) {
                        adapter.setList(emptyList())
                    }
                }
                ToastUtils.showToast(response.message)
            }
        }
    }

    fun setContractId(contractId: String?) {
        this.contractId = contractId
        // For example, null or "" leaves confirm disabled, while "C1" enables it before any row is
        // clicked.
        confirmEnabled.value = !contractId.isNullOrEmpty()
        // Setting the id always starts a fresh first-page load.
        requestContracts()
    }
}
