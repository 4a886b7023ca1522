/*
 * Loads the current community's contracts page by page and lets the user mark exactly one of them.
 * A fresh load resets paging, and load-more continues from the adapter's pageInfo. Each loaded
 * row's checked flag is set from selectedContract when there is one, otherwise from keyword, which
 * is compared to contract ids. The refreshing, hasMore and hasSelection LiveData let the UI follow
 * load state and whether a choice exists.
 */
package com.belberio.norvatro.task.work_order.choice.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belberio.norvatro.task.api.WorkOrderApi
import com.belberio.norvatro.task.api.bean.ContractInfo
import com.belberio.lib.common.service.ICommunityService
import com.belberio.lib.network.apiCall
import kotlinx.coroutines.launch
import app.paging2.finishLoading
import app.paging2.setPageData
import router.Router
import app.util.ToastHelper

class ChooseContractViewModel : ViewModel() {
    /**
     * Every assignment reloads from page one, even when the value is unchanged. An empty or null
     * value sets hasSelection to false.
     */
    var keyword: String? = null
      set(value) {
        field = value
        hasSelection.value = !value.isNullOrEmpty()
        requestContract()
    }

    /**
     * Set by an item tap. It takes priority over keyword when rows are marked after a reload.
     */
    var selectedContract: ContractInfo? = null

    val hasSelection = MutableLiveData(false)
    val hasMore = MutableLiveData(true)
    val refreshing = MutableLiveData(false)

    val adapter: ContractInfoAdapter by lazy {
        ContractInfoAdapter().apply {
            loadMoreModule.setOnLoadMoreListener { requestContract(true) }
            setOnItemClickListener { _, _, position ->
                // 取消选择之前选中的
                data.forEachIndexed { index, contractInfo ->
                    if (contractInfo.checked) {
                        contractInfo.checked = false
                        notifyItemChanged(index)
                    }
                }
                // 唯一选择
                val item = getItem(position)
                hasSelection.value = true
                item.checked = true
                selectedContract = item
                notifyItemChanged(position)
            }
        }
    }

    // 请求合同列表
    fun requestContract(isLoadMore: Boolean = false) {
        // A fresh load resets paging so that the first page is requested, and load-more leaves
        // pageInfo as it is.
        if (!isLoadMore) {
            adapter.pageInfo.resetPage()
        }
        viewModelScope.launch {
            // The spinner is shown for fresh loads only, not for load-more.
            refreshing.value = !isLoadMore
            val result = apiCall {
                val api = WorkOrderApi.api
                val communityId =
                    Router.getInstance().navigation(ICommunityService::class.java).getCommunity()?.communityId
                api.getContracts(communityId.orEmpty(), adapter.pageInfo.pageNum, adapter.pageInfo.pageSize)
            }
            refreshing.value = false

            if (result.isSuccess) {
                val data = result.data
                if (data != null) {
                    // 设置列表项选中状态：优先用户已选的合同，否则为传入的合同
                    val checkedId = if (selectedContract != null) selectedContract?.id else keyword
                    data.list?.forEach { contractInfo ->
                        contractInfo.checked = contractInfo.id == checkedId
                    }
                    // The second argument says whether to replace the list or append to it, and
                    // the callback updates hasMore.
                    adapter.setPageData(data, !isLoadMore) { hasMore.value = it }
                }
            } else {
                adapter.finishLoading(!isLoadMore) {
                    // On failure the list is emptied when the helper's callback receives true, and
                    // the error message is shown as a toast.
                    if(it) adapter.setList(emptyList())
                }
                ToastHelper.showToastWithError(result.message)
            }
        }
    }

}
