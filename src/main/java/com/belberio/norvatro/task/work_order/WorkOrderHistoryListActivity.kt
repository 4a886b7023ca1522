/*
 * Shows a paged list of past work orders, filtered by status, category, date range and a preset
 * filter, each chosen from its own popup under a toolbar button. Every confirmed choice stores its
 * value in a field of the activity and calls reloadData. reloadData bumps requestGeneration,
 * resets the adapter's paging and requests page one, so replies to older requests are dropped.
 * Later pages load through the adapter's load-more listener using the same filter fields. The
 * category list is fetched in unbind, and the status popup fetches its process nodes the first
 * time it is used.
 */
package com.belberio.norvatro.task.work_order

import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.CheckedTextView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.norvatro.task.TaskMenuIds
import com.belberio.norvatro.task.TaskResourceIds
import com.belberio.norvatro.task.ViewIds
import com.belberio.norvatro.task.api.WorkOrderApi
import com.belberio.norvatro.task.databinding.ActivityTaskListBinding
import com.belberio.norvatro.task.popwindow.TaskClassifyPopWindow
import com.belberio.norvatro.task.popwindow.TaskDatePopWindow
import com.belberio.norvatro.task.popwindow.TaskFilterPopWindow
import com.belberio.norvatro.task.popwindow.TaskStatusPopWindow
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.view.text.CheckedCountTextView
import com.belberio.lib.network.NetworkCentral
import com.belberio.lib.network.apiCall
import com.belberio.lib.utils.Logger
import com.belberio.lib.utils.extensions.logTag
import event.ConsumableEvent
import event.EventBus
import kotlinx.coroutines.launch
import workorder.AlternateSearchAdapter
import ui2.PageView
import ui2.ToolbarHost
import app.res.DrawableRes
import ui.setOnDebouncedClickListener
import app.util.ToastHelper

/**
 * 历史工单任务
 */
@Route(path = "/task/work_order/go/history")
class WorkOrderHistoryListActivity : BaseActivity(), PageView, ToolbarHost {

    /**
     * Built on first use and shared by the list, load-more and category requests.
     */
    private val apiService by lazy {
        NetworkCentral.get().createService(WorkOrderApi::class.java)
    }

    private val binding by lazy {
        ActivityTaskListBinding.inflate(layoutInflater)
    }

    /**
     * Scrolling to the end triggers loadMore through the adapter's load-more module. Tapping a row
     * opens the details page with that row's workOrderId.
     */
    val adapter by lazy {
        AlternateSearchAdapter().apply {
            loadMoreModule.setOnLoadMoreListener(this@WorkOrderHistoryListActivity::loadMore)
            setOnItemClickListener { _, _, position ->
                Logger.d(logTag, "setOnItemClickListener:${position}")
                val task = getItem(position)
                ARouter.getInstance()
                    .build("/task/work_order/go/details")
                    .withString("work_order_id", task.workOrderId)
                    .navigation()
            }
        }
    }

    /**
     * The process-node request starts only when the popup is first touched, usually on the first
     * status button tap. On a failed response the popup gets no node items and the request is not
     * retried.
     */
    private val taskStatusPop by lazy {
        TaskStatusPopWindow(this, "task_work_order_history").apply {
            lifecycleScope.launch {
                apiCall {
                    WorkOrderApi.instance().workOrderProcessNode()
                }.let { response ->
                    if (response.isSuccess) {
                        setWorkOrderItems(response.data)
                    }
                }
            }
        }
    }

    private val taskClassifyPop by lazy {
        TaskClassifyPopWindow(this)
    }

    /**
     * Listeners are set again on every tap, even if the popup is already showing, so only the
     * latest pair is active. Confirming stores the category ids and reloads from page one.
     */
    private fun showClassifyPopup(view: CheckedCountTextView) {
        taskClassifyPop.apply {
            if (!isShowing) {
                show(view)
                view.isChecked = true
            }
            setOnDismissListener { clearClassifyChecked(view) }
            setOnConfirmListener(object : TaskClassifyPopWindow.OnClassifySelectListener {
                override fun onConfirm(selected: List<String>) {
                    // An empty selection becomes null, so no category constraint is sent; a
                    // selection of "3" and "7" becomes "3,7".
                    typeIds = selected.takeIf { it.isNotEmpty() }?.joinToString(",")
                    Logger.d(logTag, "typeIds=$typeIds")
                    // Shows how many entries are selected on the button, for example 2 for the
                    // selection above.
                    view.setCount(selected.size)
                    reloadData()
                }
            })
        }
    }

    private fun clearClassifyChecked(view: CheckedCountTextView) {
        view.isChecked = false
    }

    private fun showStatusPopup(view: CheckedCountTextView) {
        taskStatusPop.apply {
            if (!isShowing) {
                show(view)
                view.isChecked = true
            }
            setOnDismissListener { clearStatusChecked(view) }
            setOnSelectListener(object : TaskStatusPopWindow.OnStatusSelectedListener {
                override fun onStatusSelected(selected: List<String>) {
                    // Same joining as for categories: an empty selection sends no process-node
                    // constraint.
                    statusIds = selected.takeIf { it.isNotEmpty() }?.joinToString(",")
                    Logger.d(logTag, "statues=$statusIds")
                    view.setCount(selected.size)
                    reloadData()
                }
            })
        }
    }

    private fun clearStatusChecked(view: CheckedCountTextView) {
        view.isChecked = false
    }

    /**
     * Starts a new generation so responses to requests sent before this reset are ignored in
     * loadOrders, then restarts paging at the first page.
     */
    private fun refreshList() {
        Logger.d(logTag, "fresh")
        requestGeneration++
        adapter.resetPaging()
        showContent()
        loadOrders()
    }

    private fun loadMore() {
        Logger.d(logTag, "loadMore")
        loadOrders()
    }

    /**
     * Comma-joined id lists from the status and category popups, sent as processNodes and
     * classifyIds; null means no filter.
     */
    private var statusIds: String? = null
    private var typeIds: String? = null

    /** 列表重置次数，用于丢弃重置前发出的请求结果 */
    private var requestGeneration: Int = 0

    // 时间筛选的开始、结束日期
    private var startTime: String? = null
    private var endTime: String? = null

    /**
     * Setting isRefreshing from code does not call the refresh listener, so the spinner is shown
     * here and the load is started directly through refreshList.
     */
    private fun reloadData() {
        binding.refreshLayout.isRefreshing = true
        refreshList()
    }

    /**
     * Any "work_order_operation" event, whatever its payload, reloads the list from page one.
     */
    private fun onWorkOrderOperation(event: ConsumableEvent) {
        Logger.d(logTag, "EVENT_WORK_ORDER_OPERATION")
        reloadData()
    }

    private fun loadOrders() {
        // The generation is captured before launching. Example: a request sent at generation 2
        // comes back after a filter change has raised it to 3, so the request returns early and
        // its result is never shown.
        val generation = requestGeneration
        lifecycleScope.launch {
            apiCall {
                apiService.historyTaskList(
                    pageNum = adapter.pageInfo.pageNum,
                    pageSize = adapter.pageInfo.pageSize,
                    processNodes = statusIds,
                    classifyIds = typeIds,
                    createTimeStart = startTime,
                    createTimeEnd = endTime,
                    myTaskEvent = filterId,
                )
            }.let { response ->
                if (generation != requestGeneration) return@launch
                // Only the current generation clears the spinner; a stale reply leaves it to the
                // newer request.
                binding.refreshLayout.isRefreshing = false

                if (response.isSuccess) {
                    // Page data and page count go to the adapter. The trailing block, which shows
                    // an error image with the load-error text, runs only when the adapter chooses
                    // to call it.
                    adapter.loadDataAndPage(response.data?.pageCount, response.data?.data) {
                        showCustomState(DrawableRes.ERROR, null, getString(TaskResourceIds.LOAD_ERROR), null, null)
                    }
                } else {
                    // A failed first page replaces the list with an error view whose retry action
                    // reloads from scratch. The toast with the server message is shown whenever
                    // the callback runs.
                    adapter.checkIsFirstPage {
                        if (it) {
                            showError(null, true) {
                                refreshList()
                            }
                        }
                        ToastHelper.show(response.message)
                    }
                }
            }
        }
    }

    /**
     * The content layout starts hidden and is shown by refreshList through showContent.
     */
    override fun bind() {
        binding.toolbar.title = "历史工单任务"
        binding.contentLayout.visibility = View.GONE
        binding.btnWorkOrderStatus.setOnDebouncedClickListener {
            showStatusPopup(binding.btnWorkOrderStatus)
        }
        binding.btnWorkOrderType.setOnDebouncedClickListener {
            showClassifyPopup(binding.btnWorkOrderType)
        }
        binding.btnWorkOrderDatetime.setOnDebouncedClickListener {
            showDatePopup(binding.btnWorkOrderDatetime)
        }
        // The default date and filter must be set before reloadData so the first request already
        // carries today's dates and the default filter.
        initDefaultDate()
        binding.btnWorkOrderFilter.setOnDebouncedClickListener {
            showFilterPopup(binding.btnWorkOrderFilter)
        }
        initDefaultFilter()
        // A pull-to-refresh gesture calls refreshList directly, because the layout has already set
        // its own spinner.
        binding.refreshLayout.setOnRefreshListener { refreshList() }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        reloadData()
    }

    /**
     * Starts the category fetch and subscribes to work-order operation events tied to this
     * activity.
     */
    override fun unbind() {
        loadConfig()
        EventBus.observe("work_order_operation", this) { onWorkOrderOperation(it) }
    }

    override fun getView(): View = binding.root
    override fun getToolbar(): Toolbar = binding.toolbar
    val recyclerView: RecyclerView
        get() = binding.recyclerView

    // 加载工单分类数据
    private fun loadConfig() {
        lifecycleScope.launch {
            apiCall {
                apiService.workOrderClassifyNew()
            }.let { response ->
                if (response.isSuccess) {
                    // Category data reaches the popup only on success; otherwise the popup keeps
                    // whatever it had.
                    taskClassifyPop.setClassifyData(response.data)
                }
            }
        }
    }

    // 时间筛选弹窗
    private val taskDatePop by lazy {
        TaskDatePopWindow(this)
    }

    private fun showDatePopup(view: CheckedTextView) {
        taskDatePop.apply {
            if (!isShowing) {
                show(view)
                view.isChecked = true
            }
            setOnDismissListener { clearDatePopupChecked(view) }
            // Picking a date preset updates the button text, sets startTime and endTime from the
            // preset, then reloads.
            setListener(object : TaskDatePopWindow.OnDateSelectedListener {
                override fun onDateSelected(dateTime: String) {
                    updateDateText(dateTime, getSelectedDateText())
                    applyPreset(dateTime)
                    reloadData()
                }

                // The preset is matched by its displayed string. Today, week and month all end
                // today; custom uses the dates picked in the popup. Any other text clears both
                // bounds, so no date range is sent.
                private fun applyPreset(presetText: String) {
                    when (presetText) {
                        getString(TaskResourceIds.TODAY) -> {
                            startTime = getToday()
                            endTime = getToday()
                        }

                        getString(TaskResourceIds.WEEK) -> {
                            startTime = getWeekStart()
                            endTime = getToday()
                        }

                        getString(TaskResourceIds.MONTH) -> {
                            startTime = getMonthStart()
                            endTime = getToday()
                        }

                        getString(TaskResourceIds.CUSTOM) -> {
                            startTime = getSelectedStartDate()
                            endTime = getSelectedEndDate()
                        }

                        else -> {
                            startTime = null
                            endTime = null
                        }
                    }
                }

            })
        }
    }

    private fun clearDatePopupChecked(view: CheckedTextView) {
        view.isChecked = false
    }

    /**
     * Selects the today preset in the popup so its state matches the first request, which covers
     * only today.
     */
    fun initDefaultDate() {
        val popup = taskDatePop
        val todayText = getString(TaskResourceIds.TODAY)
        popup.selectPresetByText(todayText)
        // 默认只查询今天
        startTime = popup.getToday()
        endTime = popup.getToday()
        updateDateText(todayText, popup.getSelectedDateText())
    }

    /**
     * An empty preset shows the hint text; otherwise the popup's display text is shown, which may
     * be null.
     */
    fun updateDateText(dateTime: String, displayText: String?) {
        binding.btnWorkOrderDatetime.apply {
            if (dateTime.isEmpty()) {
                text = getString(TaskResourceIds.DATETIME_HINT)
            } else {
                text = displayText
            }
        }
    }

    // 筛选弹窗
    val taskFilterPop by lazy {
        TaskFilterPopWindow(this)
    }

    /**
     * Index of the chosen filter entry, sent as myTaskEvent; null sends no filter.
     */
    private var filterId: Int? = null

    fun showFilterPopup(view: CheckedTextView) {
        taskFilterPop.apply {
            if (!isShowing) {
                show(view)
                view.isChecked = true
            }
            setOnDismissListener { clearFilterChecked(view) }
            setListener(object : TaskFilterPopWindow.OnFilterSelectedListener {
                override fun onFilterSelected(filter: String, filterPos: Int?) {
                    updateFilterText(filter, filterPos)
                    reloadData()
                }
            })
        }
    }

    private fun clearFilterChecked(view: CheckedTextView) {
        view.isChecked = false
    }

    /**
     * Looks up the default entry's index by its text, so filterId matches the popup's selection
     * before the first load.
     */
    fun initDefaultFilter() {
        val popup = taskFilterPop
        val defaultText = getString(TaskResourceIds.DEFAULT_FILTER)
        popup.selectByText(defaultText)
        updateFilterText(defaultText, popup.getFilterIndex(defaultText))
    }

    /**
     * Keeps the button text and filterId in step: an empty filter shows the hint and clears
     * filterId, otherwise filterId takes the given position.
     */
    fun updateFilterText(filter: String, filterPos: Int?) {
        binding.btnWorkOrderFilter.apply {
            if (filter.isEmpty()) {
                text = getString(TaskResourceIds.FILTER_HINT)
                filterId = null
            } else {
                text = filter
                filterId = filterPos
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(TaskMenuIds.MENU, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * The search action opens the search page with this list's task type; the call to super still
     * runs, whichever item was picked.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == ViewIds.SEARCH) {
            Logger.d(logTag, "search")
            ARouter.getInstance()
                .build("/task/work_order/go/search")
                .withString("search_hint", getString(TaskResourceIds.SEARCH_HINT))
                .withString("task_type", "task_work_order_history")
                .navigation()
        }
        return super.onOptionsItemSelected(item)
    }
}
