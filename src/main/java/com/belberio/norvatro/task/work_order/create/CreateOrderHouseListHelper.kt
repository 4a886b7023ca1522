/*
 * Runs a bottom-sheet dialog that lists houses page by page from TaskApiService, with a search box
 * and building and unit filters feeding the query. The dialog and its view binding are created
 * lazily, and init wires the adapter, the search input and item clicks once. Each load runs on the
 * activity's lifecycle scope and reads the adapter's current page index and size plus the stored
 * filters. applyLoadResult then updates the empty view, passes the page to the adapter and reports
 * to the callback. Filter changes and search submits reset the adapter's page before loading, so
 * paging starts again from the first page.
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
import com.afollestad.materialdialogs.utils.MDUtil.textChanged
import com.belberio.norvatro.task.R
import com.belberio.norvatro.task.api.TaskApiService
import com.belberio.norvatro.task.bean.WorkOrderCustomerBean
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.bean.PageBean
import com.belberio.lib.network.ResponseResult
import com.belberio.lib.network.apiCall

import kotlinx.coroutines.launch

import databinding.DialogHouseListBinding

class CreateOrderHouseListHelper(
    private val activity: BaseActivity,
    private val apiService: TaskApiService,
) {

    /**
     * Set on every keystroke but read only when a load runs, so typing alone does not query the
     * server.
     */
    var searchText: String? = null
    var buildingId: String? = null
        private set
    var unitId: String? = null
        private set

    var callback: HouseListCallback? = null

    val dialog: MaterialDialog by lazy {
        MaterialDialog(activity, BottomSheet(LayoutMode.WRAP_CONTENT)).title(
            R.string.select_house
        ).customView(view = binding.root).apply {
            lifecycleOwner(activity)
        }
    }

    private val binding by lazy {
        DialogHouseListBinding.inflate(LayoutInflater.from(activity))
    }

    val adapter by lazy { HouseListAdapter() }

    init {
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.adapter = adapter
        // refresh() loads with isRefresh false, so loads started here never fire onLoaded or
        // onEmpty.
        adapter.E0().A { refresh() }
        adapter.E0().w(true)
        adapter.E0().y(false)
        adapter.setOnItemClickListener { _, _, position ->
            selectItem(position, adapter.data[position])
            dialog.dismiss()
        }

        binding.etSerach.textChanged {
            searchText = it.toString()
        }
        // Returning false leaves the editor action unconsumed, so the keyboard's default handling
        // still runs after the search starts.
        binding.etSerach.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Clearing the rows and resetting the page first keeps the old query's results
                // from mixing with the new first page.
                adapter.data.clear()
                adapter.notifyDataSetChanged()
                adapter.resetPage()
                loadData()
            }
            false
        }
    }

    private fun applyLoadResult(
        result: ResponseResult<PageBean<WorkOrderCustomerBean>>,
        byRefresh: Boolean
    ) {
        if (result.data != null) {
            val data = result.data!!
            // the empty view and the callback only follow the first page
            if (adapter.isFirstPage()) {
                // An empty list and a null list each end in exactly one onEmpty call on refresh,
                // while a non-empty list gives onLoaded instead.
                val hasValue = if (data.list != null) {
                    val isEmpty = data.list.let { it == null || it.isEmpty() }
                    if (isEmpty) {
                        binding.emptyView.visibility = View.VISIBLE
                    } else {
                        binding.emptyView.visibility = View.GONE
                    }
                    if (isEmpty.not() && byRefresh) {
                        callback?.onLoaded(data.list ?: emptyList())
                    } else if (byRefresh) {
                        callback?.onEmpty()
                    }
                    true
                } else {
                    false
                }
                if (hasValue.not() && byRefresh) {
                    callback?.onEmpty()
                }
            }
            // Runs for every page, so later pages still reach the adapter even though the callback
            // only hears about the first.
            adapter.setPageData(data.total, data.list)
        } else {
            // A success without data still counts as empty for a refresh.
            if (byRefresh) {
                callback?.onEmpty()
            }
        }
    }

    /**
     * Stores the filter and loads with isRefresh true, so the callback learns the outcome of the
     * new first page.
     */
    fun applyHouseFilter(
        buildingId: String?, unitId: String?, houseStatus: Int?, firstLetter: String?
    ) {
        adapter.resetPage()
        this.unitId = unitId
        this.buildingId = buildingId
        loadData(true)
    }

    fun loadData(isRefresh: Boolean = false) {
        activity.lifecycleScope.launch {
            val response = apiCall {
                val pageIndex = adapter.pageInfo.pageIndex
                val pageSize = adapter.pageInfo.pageSize
                apiService.queryHouseList(
                    building_id = buildingId,
                    page_index = pageIndex,
                    page_size = pageSize,
                    search_text = searchText,
                    unit_id = unitId
                )
            }
            if (response.isSuccess()) {
                applyLoadResult(response, isRefresh)
            } else {
                // A failed refresh still reports onEmpty, so the callback gets a result on both
                // success and failure.
                if (isRefresh) callback?.onEmpty()
                adapter.E0().t()
            }
            adapter.E0().x(true)
        }
    }

    private fun refresh() {
        loadData()
    }

    private fun selectItem(position: Int, bean: WorkOrderCustomerBean) {
        updateCheckedState(position)
        callback?.onSelected(position, bean)
    }

    /**
     * Only the chosen row and rows that were selected before are redrawn, so selecting position 2
     * while 0 was checked calls adapter.t for rows 0 and 2 only.
     */
    private fun updateCheckedState(position: Int) {
        for ((index, v) in adapter.data.withIndex()) {
            if (index == position) {
                v.isSelected = true
                adapter.t(index)
            } else if (v.isSelected) {
                v.isSelected = false
                adapter.t(index)
            }
        }
    }

    fun showDialog() {
        // Loads the adapter's current page without resetting it and with isRefresh false, so
        // opening the dialog does not notify the callback.
        loadData()
        dialog.show {
            binding.etSerach.clearFocus()
        }
    }
}
