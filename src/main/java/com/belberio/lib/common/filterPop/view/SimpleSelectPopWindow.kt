/*
 * Shows a full-screen popup with a pull-to-refresh, load-more list of selectable filter items, and
 * keeps two flags per item: isShowSelected is the pending tick drawn in the list, and isSelected
 * is the confirmed choice. Item clicks flip isShowSelected, rebuild selectedItems and report each
 * change through the listener. The positive button copies pending ticks into isSelected and calls
 * onConfirm then onDismiss, while a background tap rolls every tick back to its confirmed state.
 * The owner answers onRefresh/onLoadMore by calling setData or showData, and items are matched
 * across pages by comparing getData() values.
 */
package com.belberio.lib.common.filterPop.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.belberio.lib.common.databinding.PopupSimpleSelectBinding
import com.belberio.lib.common.filterPop.SelectableFilterItem
import com.belberio.lib.common.filterPop.SimpleSelectPopConfig
import com.belberio.lib.common.view.BasePopWindow
import filter.adapter.FilterBaseAdapter
import ui.setOnDebouncedClickListener

/**
 * 选择弹窗
 */
class SimpleSelectPopWindow<T : SelectableFilterItem>(
    activity: Activity, val adapter: FilterBaseAdapter<T>,
    private val config: SimpleSelectPopConfig, private val listener: SelectListener<T>?,
) : BasePopWindow(activity) {

    /**
     * Items currently ticked; rebuilt from adapter.data on each toggle, so it may still hold items
     * from replaced pages until removeStaleSelections or syncSelectedFromAdapter prunes them.
     */
    private val selectedItems = ArrayList<T>()

    private val bindingLazy = lazy {
        PopupSimpleSelectBinding.inflate(
            activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        )
    }

    val binding get() = bindingLazy.value

    /**
     * Returns the live list itself, so callers see later changes to it.
     */
    fun getSelectedItems() = selectedItems

    init {
        // Reading binding here forces the lazy inflation, so the root exists before initView
        // touches its child views.
        contentView = binding.root  // 设置我们自定义的布局
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        initView()
    }

    private fun initRecyclerView() {
        // 设置列表布局
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.adapter = adapter
        // Clicks go through toggleItemSelection, which also pushes the new selection to the
        // listener.
        adapter.setOnItemClickListener { v, _, position ->
            //条目点击处理
            toggleItemSelection(position)
        }
        // Passes whatever page number pageInfo holds; finishRefresh later ends the load-more
        // state.
        adapter.loadMoreModule.setOnLoadMoreListener {
            listener?.onLoadMore(adapter.pageInfo.pageNum)
        }
    }


    private fun initView() {
        // The cast throws if the popup is built from an Activity that is not a LifecycleOwner.
        binding.lifecycleOwner = activity as LifecycleOwner

        // Only the inner container takes the configured size; the window stays full screen so
        // clRoot can catch taps around it.
        val params = binding.clContainer.layoutParams
        params.width = config.width
        params.height = config.height
        binding.clContainer.layoutParams = params

        // Pull-to-refresh sends the current pageInfo page without resetting paging, unlike
        // resetSelection.
        binding.swipeRefreshLayout.setOnRefreshListener {
            listener?.onRefresh(adapter.pageInfo.pageNum)
        }

        initRecyclerView()

        binding.clRoot.setOnDebouncedClickListener {
            // 背景点击：仅关闭弹窗，并同步当前勾选项
            // 但无需确认后才触发的selectionChange事件
            removeStaleSelections()
            syncSelectedFromAdapter()

            dismiss()
        }
        // Resets both flags on each item in selectedItems and empties it; the popup stays open and
        // the negative button becomes disabled.
        binding.btnNegative.setOnDebouncedClickListener {
            // 取消：清空筛选
            clearSelectedState()
            adapter.notifyDataSetChanged()
            updateNegativeButton()
            listener?.onCancel()
        }
        binding.btnPositive.setOnDebouncedClickListener {
            // 确定：传递已选数据
            removeStaleSelections()
            // 同步一下数据
            for (item in selectedItems) {
                // Promotes each pending tick to the confirmed flag before the list is handed to
                // onConfirm.
                item.isSelected = item.isShowSelected
            }
            listener?.onConfirm(selectedItems)
            // No dismiss() is called here; onDismiss only notifies the owner.
            listener?.onDismiss()

        }
    }

    /**
     * Empties the list and resets paging, then asks the owner for the reset page; with
     * clearSelected the selection list is dropped and, if notifyListener, an empty onConfirm is
     * sent. Item flags are not touched.
     */
    fun resetSelection(clearSelected: Boolean = true, notifyListener: Boolean = true) {
        adapter.resetPaging()
        adapter.setList(null)
        listener?.onRefresh(adapter.pageInfo.pageNum)
        if (clearSelected) {
            selectedItems.clear()
            if (notifyListener) {
                listener?.onConfirm(selectedItems)
            }
        }
    }

    fun updateNegativeButton() {
        // Usable only while at least one item is ticked.
        binding.btnNegative.isEnabled = selectedItems.isNotEmpty()
    }

    /**
     * 按已确认的选择恢复勾选状态，并重建已选列表
     */
    fun syncSelectedFromAdapter() {
        // Restoring flags on selectedItems as well covers ticked items that are no longer in
        // adapter.data.
        selectedItems.forEach {
            it.isShowSelected = it.isSelected
        }
        adapter.data.forEach {
            it.isShowSelected = it.isSelected
        }
        selectedItems.clear()
        // Rebuilt only from items in the adapter, so confirmed items from replaced pages drop out.
        val newList = adapter.data.filter { it.isShowSelected }
        @Suppress("UNCHECKED_CAST")
        selectedItems.addAll(newList as List<T>)
        updateNegativeButton()
    }

    /**
     * Called by the owner with each fetched page; items whose getData() matches a current
     * selection arrive pre-ticked.
     */
    fun showData(it: List<T>?, currentPage: Int?) {
        // Stops the spinner only when the config turned it on in show.
        if (config.needRefreshAnimation) {
            binding.swipeRefreshLayout.isRefreshing = false
        }
        //渲染选中项目
        markSelectedItems(it)

        //非首页按需拼接分页数据
        adapter.resetPaging()
        adapter.loadDataAndPage(currentPage, it)

        markSelectedItems(it)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun show(anchor: View) {
        super.show(anchor)
        // First show with no data triggers a fetch; later shows only redraw, so ticks changed
        // while hidden are shown.
        if (adapter.data.isEmpty()) {  //数据为空则刷新
            listener?.onRefresh(adapter.pageInfo.pageNum)
            if (config.needRefreshAnimation) {
                binding.swipeRefreshLayout.isRefreshing = true
            }
        } else {  //已有数据则刷新下状态
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Same root that init set as contentView.
     */
    override fun getContentView(): View = binding.root


    // 用于设置初始数据
    fun setData(it: List<T>?, currentPage: Int?) {
        // A null list is ignored and the adapter keeps its current data.
        it?.let {
            markSelectedItems(it)
            adapter.setList(it)
            adapter.loadDataAndPage(currentPage, it)
        }
    }

    /**
     * 将选中的数据添加到已选列表
     */
    fun addSelectedIntoSelectedList() {

        // Rebuilt from scratch on each call, so the order follows adapter order and selections
        // outside adapter.data are dropped.
        selectedItems.clear()
        adapter.data.forEach {
            @Suppress("UNCHECKED_CAST")
            if (it.isShowSelected) selectedItems.add(it as T)
        }

        updateNegativeButton()

        // Fires on every tick change, before any confirmation.
        listener?.onSelectionChanged(
            selectedItems
        )
    }


    /**
     * 清空所有选中状态
     */
    fun clearSelectedState() {
        // Clearing isSelected too means a later background tap cannot restore these ticks.
        selectedItems.forEach {
            it.isShowSelected = false
            it.isSelected = false
        }
        selectedItems.clear()
    }

    // 清理掉多余的选择项
    fun removeStaleSelections() {
        // Each selected item is compared against the whole adapter list; iterator.remove deletes
        // during the loop without a ConcurrentModificationException. E.g. selected A and B with
        // adapter holding B and C: A is removed and B stays.
        val iterator = selectedItems.iterator()
        while (iterator.hasNext()) {
            val selected = iterator.next()
            var isExist = false
            adapter.data.forEach {
                if (it.getData() == selected.getData()) {
                    isExist = true
                }
            }
            if (!isExist) {
                iterator.remove()
            }
        }
    }


    // 根据选中状态渲染UI
    fun markSelectedItems(list: List<T>?) {
        // Only sets ticks and never clears them; matching is by getData(), so equal data on a new
        // page object is ticked too.
        list?.forEach {
            for (j in selectedItems) {
                if (it.getData() == j.getData()) {
                    it.isShowSelected = true
                }
            }
        }
    }

    fun finishRefresh() {
        binding.swipeRefreshLayout.isRefreshing = false
        // Ends both the pull-to-refresh spinner and the load-more state.
        adapter.loadMoreModule.loadMoreComplete()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun toggleItemSelection(position: Int) {
        // Position comes from the adapter click and indexes adapter.data directly.
        val item = adapter.data[position]
        // 1.单选
        if (config.isSingleSelect) {
            // Single select ticks every item sharing the clicked item's getData() and unticks all
            // others; tapping an already ticked item keeps it ticked. E.g. ticks at 0 and 2, click
            // 2: only position 0 is unticked and redrawn.
            for (i in adapter.data.indices) {
                val selectedItem = adapter.data[i]
                if (selectedItem.getData() == item.getData()) {
                    if (!selectedItem.isShowSelected) { //当前item不是已选中状态，需要更改状态
                        selectedItem.isShowSelected = true
                        adapter.notifyItemChanged(i)
                    }
                } else if (selectedItem.isShowSelected) {
                    //已经选中的状态需要更改
                    selectedItem.isShowSelected = false
                    adapter.notifyItemChanged(i)
                }
            }
        } else {
            //非单选，直接切换
            item.isShowSelected = !item.isShowSelected
            //更新item状态
            adapter.notifyItemChanged(position)
        }
        //实时更新状态
        addSelectedIntoSelectedList()
    }
}
