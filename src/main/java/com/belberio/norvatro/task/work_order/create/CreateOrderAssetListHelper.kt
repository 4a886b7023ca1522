/*
 * Shows a bottom-sheet dialog listing customer records that are fetched page by page from
 * WorkOrderApi.queryCustomer and filtered by project, area, contact value and a typed keyword. The
 * list and its listeners are wired once in init. showDialog loads the first page only when the
 * list is empty, and the keyboard search action empties the list and reloads it. updateQuery
 * replaces the filters and loads with auto-pick, which reports the first page's items, or a
 * cleared selection, to selectionListener without any tap.
 */
package com.belberio.norvatro.task.work_order.create

import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.afollestad.materialdialogs.utils.MDUtil
import com.belberio.norvatro.task.TaskResourceIds
import com.belberio.norvatro.task.api.WorkOrderApi
import com.belberio.norvatro.task.databinding.TaskSearchListBinding
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.bean.PageBean
import com.belberio.lib.common.bean.workorder.WorkOrderCustomerBean
import com.belberio.lib.network.ResponseResult
import com.belberio.lib.network.apiCall
import kotlinx.coroutines.launch

/**
 * 用于在创建工单时根据搜索词显示资产列表
 */
class CreateOrderAssetListHelper(
    private val activity: BaseActivity,
    private val apiService: WorkOrderApi,
) {
    /**
     * Updated on every change to the search box text and read by each later request.
     */
    var searchKeyword: String? = null
    /**
     * Sent as contactInformation in the query; only updateQuery can set it.
     */
    var assetCode: String? = null
        private set

    var projectId: String? = null
        private set

    var areaId: String? = null
        private set

    private val binding = TaskSearchListBinding.inflate(LayoutInflater.from(activity))

    /**
     * Built lazily on the first showDialog or row tap and tied to the activity's lifecycle.
     */
    private val dialog: MaterialDialog by lazy {
        MaterialDialog(activity, BottomSheet(LayoutMode.WRAP_CONTENT))
            .title(TaskResourceIds.assetListTitle)
            .customView(view = binding.root)
            .lifecycleOwner(activity)
    }

    /**
     * Assigned during init while the list is set up, so it exists before any public method runs.
     */
    internal lateinit var adapter: CustomerSelectedMarkAdapter
        private set

    var selectionListener: CustomerSelectionListener? = null

    init {
        binding.apply {
            // init list
            taskList.apply {
                layoutManager = LinearLayoutManager(activity)
                adapter = CustomerSelectedMarkAdapter().also { customerSelectedMarkAdapter ->
                    this@CreateOrderAssetListHelper.adapter = customerSelectedMarkAdapter
                    // Scrolling near the end reloads through refresh using the adapter's current
                    // pageInfo; a first page that does not fill the list does not trigger this.
                    customerSelectedMarkAdapter.loadMoreModule.setOnLoadMoreListener { refresh() }
                    customerSelectedMarkAdapter.loadMoreModule.isAutoLoadMore = true
                    customerSelectedMarkAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false

                    // Marks the tapped row as the only selected one, reports it, then closes the
                    // sheet.
                    customerSelectedMarkAdapter.setOnItemClickListener { _, _, position ->
                        val item = customerSelectedMarkAdapter.data[position]
                        selectItem(position, item)
                        dialog.dismiss()
                    }

                }

            }

            // 用于监听搜索框的输入
            with(MDUtil) {
                searchInput.textChanged { keyword ->
                    searchKeyword = keyword.toString()
                }
            }

            // 用于监听点击 search 按钮触发搜索
            searchInput.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Emptying the rows and resetting paging makes the request fetch the first
                    // page again, so handleResult treats it as a fresh result set.
                    adapter.data.clear()
                    adapter.notifyDataSetChanged()
                    adapter.resetPaging()
                    loadData()
                }
                // Returning false leaves the editor action unconsumed.
                false
            }
        }
    }

    fun showDialog() {
        // Reopening with rows already present keeps the earlier results instead of fetching again.
        if (adapter.data.size == 0) {
            loadData()
        }
        dialog.apply {
            binding.searchInput.clearFocus()
            show()
        }
    }

    fun updateQuery(projectId: String?, areaId: String?, assetCode: String?, searchKeyword: String?) {
        adapter.resetPaging()

        this.assetCode = assetCode

        this.projectId = projectId
        this.areaId = areaId

        loadData(isAutoPick = true)
    }

    private fun refresh() {
        loadData()
    }

    private fun loadData(isAutoPick: Boolean = false) {
        // Runs in the activity's lifecycleScope, so the request is cancelled if the activity is
        // destroyed.
        activity.lifecycleScope.launch {
            val response = apiCall {
                apiService.queryCustomer(
                    communityId = projectId,
                    houseId = areaId,
                    searchValue = searchKeyword,
                    contactInformation = assetCode,
                    pageNum = adapter.pageInfo.pageNum,
                    pageSize = adapter.pageInfo.pageSize,
                )
            }

            if (response.isSuccess()) {
                handleResult(response, isAutoPick)
            } else {
                if (isAutoPick) {
                    selectionListener?.onSelectionCleared()
                }
                adapter.loadMoreModule.loadMoreFail()
            }
            // Load-more is re-enabled after every response, success or failure, so a later scroll
            // can retry.
            adapter.loadMoreModule.isEnableLoadMore = true
        }
    }

    private fun selectItem(position: Int, item: WorkOrderCustomerBean) {
        clearSelection(position)
        selectionListener?.onCustomerUpdated(position, item)
    }

    private fun handleResult(response: ResponseResult<PageBean<WorkOrderCustomerBean>>, isAutoPick: Boolean) {
        response.data?.let { pageBean ->
            if (adapter.isFirstPage()) {
                pageBean.list?.apply {
                    val isEmpty = this.isEmpty()
                    if (isEmpty) {
                        binding.filterBar.visibility = View.VISIBLE
                    } else {
                        binding.filterBar.visibility = View.GONE
                    }

                    // For example, a first page of 3 customers passes all 3 to
                    // onCustomersSelected, while an empty list, a null list or null data each end
                    // in onSelectionCleared.
                    if (isAutoPick) {
                        if (!isEmpty) {
                            selectionListener?.onCustomersSelected(this)
                        } else {
                            selectionListener?.onSelectionCleared()
                        }
                    }
                } ?: run {
                    if (isAutoPick) {
                        selectionListener?.onSelectionCleared()
                    }
                }
            }
            // pages is the total page count, which the adapter uses to decide whether more pages
            // remain.
            adapter.loadDataAndPage(pageBean.pages, pageBean.list)
        } ?: run {
            if (isAutoPick) {
                selectionListener?.onSelectionCleared()
            }
        }
    }

    /**
     * Marks targetIndex as selected and unselects every other selected row. For example, with 4
     * rows where row 1 is selected and the target is 3, rows 3 and 1 change and are notified, and
     * rows 0 and 2 are untouched. An out-of-range index just clears all selections.
     */
    fun clearSelection(targetIndex: Int) {
        for ((index, item) in adapter.data.withIndex()) {
            val customer = item

            when {
                index == targetIndex -> {
                    customer.isSelected = true
                    adapter.notifyItemChanged(index)
                }

                customer.isSelected -> {
                    customer.isSelected = false
                    adapter.notifyItemChanged(index)
                }
            }
        }
    }
}
