/*
 * Shows a paged list of history plan jobs that can be narrowed by status, type and date range,
 * each chosen in its own pop-up. The choices live in four nullable fields, and every change calls
 * startRefresh, which resets paging and sends request with the current fields; load-more reuses
 * request for the next page. requestConfig supplies the status and type options, and each loaded
 * item gets a cache time from PlanJobCacheManager before reaching the adapter. An event on
 * "plan_job_operation" also forces a refresh.
 */
package com.belberio.norvatro.task.plan_job

import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.CheckedTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import app.res.DrawableRes
import com.belberio.norvatro.task.R
import com.belberio.norvatro.task.adapter.PlanJobAdapter
import com.belberio.norvatro.task.api.PlanJobApiService
import com.belberio.norvatro.task.databinding.ActivityTaskListBinding
import com.belberio.norvatro.task.popwindow.TaskClassifyPopWindow
import com.belberio.norvatro.task.popwindow.TaskDatePopWindow
import com.belberio.norvatro.task.popwindow.TaskStatusPopWindow
import com.belberio.lib.base.router.buildRouter
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.router.registerAccessToken
import com.belberio.lib.common.view.text.CheckedCountTextView
import com.belberio.lib.network.NetworkCentral
import com.belberio.lib.network.apiCall
import com.belberio.lib.utils.Logger
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import event.EventBus
import kotlinx.coroutines.launch
import ui2.PageView
import ui2.ToolbarHost
import router.Router
import ui.setOnDebouncedClickListener
import com.belberio.lib.utils.extensions.logTag
import app.util.ToastHelper

@Route(path = "/task/plan_job/go/history")
class PlanJobHistoryListActivity : BaseActivity(), PageView, ToolbarHost {

    private val apiService by lazy { NetworkCentral.get().createService(PlanJobApiService::class.java) }
    private val viewBinding by lazy { ActivityTaskListBinding.inflate(layoutInflater) }
    private val planJobCacheManager by lazy { PlanJobCacheManager() }

    /**
     * Load-more and the page size of 30 are configured once, on first use. Tapping a row opens its
     * url through the router with an access token registered, and a row whose url is null does
     * nothing.
     */
    private val adapter by lazy {
        PlanJobAdapter().apply {
            loadMoreModule.setOnLoadMoreListener { loadMore() }
            pageInfo.pageSize = 30
            setOnItemClickListener { _, _, position ->
                val item = this.getItem(position)
                Logger.d(logTag, "setOnItemClickListener:$position ${item.url}")
                item.url?.let { u -> u.buildRouter()?.registerAccessToken()?.start() }
            }
        }
    }
    private val taskStatusPop by lazy { TaskStatusPopWindow(this, "task_plan_job_history") }
    private val taskTypePop by lazy { TaskClassifyPopWindow(this) }
    private val taskDatePop by lazy { TaskDatePopWindow(this) }

    /**
     * All four are passed as they stand to the history list query, and null leaves that filter
     * unset. The date pair is internal so DateSelectListener can write it.
     */
    private var statusIds: String? = null
    private var typeIds: String? = null
    internal var startDate: String? = null
    internal var endDate: String? = null

    override fun getView(): View = viewBinding.root

    override fun getToolbar(): Toolbar = viewBinding.toolbar

    fun getRecyclerView(): RecyclerView = viewBinding.recyclerView

    /**
     * requestConfig runs in a coroutine and fills the status and type pickers only if its call
     * succeeds.
     */
    override fun initData() {
        requestConfig()
        EventBus.observe("plan_job_operation", this) {
            Logger.d(logTag, "EVENT_PLAN_JOB_OPERATION")
            startRefresh()
        }
        planJobCacheManager.refresh()
    }

    override fun initView() {
        viewBinding.toolbar.title = "历史计划任务"
        viewBinding.contentLayout.visibility = View.GONE

        viewBinding.btnWorkOrderStatus.setText(R.string.task_status)
        viewBinding.btnWorkOrderStatus.setOnDebouncedClickListener {
            LogUtils.i("toggleStatusPopupWindow")
            showStatusPicker(viewBinding.btnWorkOrderStatus)
        }

        viewBinding.btnWorkOrderType.setOnDebouncedClickListener {
            LogUtils.i("toggleTypePopupWindow")
            showTypePicker(viewBinding.btnWorkOrderType)
        }

        viewBinding.btnWorkOrderDatetime.setText(R.string.task_date)
        viewBinding.btnWorkOrderDatetime.setOnDebouncedClickListener {
            LogUtils.i("toggleDateTimePopupWindow")
            showDatePicker(viewBinding.btnWorkOrderDatetime)
        }

        viewBinding.btnWorkOrderFilter.isVisible = false

        // A pull gesture already shows the spinner, so it calls refreshData directly instead of
        // startRefresh.
        viewBinding.refreshLayout.setOnRefreshListener {
            refreshData()
        }
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        viewBinding.recyclerView.adapter = adapter
        // The first load starts here, after the layout manager and adapter are attached to the
        // list.
        startRefresh()
    }

    /**
     * resetPaging must come before request, because request reads pageNum and pageSize from the
     * adapter when it builds the call.
     */
    private fun refreshData() {
        Logger.d(logTag, "fresh")
        adapter.resetPaging()
        showContent()
        request()
    }

    private fun loadMore() {
        Logger.d(logTag, "loadMore")
        request()
    }

    /**
     * Shared entry for filter changes, the date listener, the error retry and the operation event.
     * It sets the spinner itself because none of these paths starts from a pull.
     */
    internal fun startRefresh() {
        viewBinding.refreshLayout.isRefreshing = true
        refreshData()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_search, menu)
        return super.onCreateOptionsMenu(menu)
    }

    @SensorsDataInstrumented
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_search) {
            Logger.d(logTag, "search")
            // Search opens a separate route and passes task_plan_job_history as the task type, the
            // same key given to the status pop-up.
            Router.getInstance().build("/task/work_order/go/search")
                .withString("search_hint", getString(R.string.task_search_hint))
                .withString("task_type", "task_plan_job_history")
                .navigation()
        }
        // The menu tracking call runs after the default handling, for whichever item was chosen.
        return super.onOptionsItemSelected(item).also {
            SensorsDataAutoTrackHelper.trackMenuItem(this, item)
        }
    }

    private fun request() {
        lifecycleScope.launch {
            val response = apiCall {
                apiService.historyPlanJobList(
                    adapter.pageInfo.pageNum,
                    adapter.pageInfo.pageSize,
                    statusIds,
                    typeIds,
                    startDate,
                    endDate
                )
            }

            // The spinner stops on both outcomes, before the result is handled.
            viewBinding.refreshLayout.isRefreshing = false

            if (response.isSuccess) {
                // pageCount and data may each be null here and are handed to the adapter
                // unchanged; the lambda supplies the empty-state view for loadDataAndPage.
                val totalPage = response.getOrNull()?.pageCount

                val pageData = response.getOrNull()?.data?.apply {
                    forEach {
                        // Each item is stamped with the time the cache manager holds for its
                        // planJobId before the page is shown.
                        it.cacheDateTime = planJobCacheManager.getItemTime(it.planJobId)
                    }
                }
                adapter.loadDataAndPage(totalPage, pageData) {
                    showCustomState(DrawableRes.dataEmptyImage, null, getString(R.string.task_empty), null, null)
                }
            } else {
                // The error view, whose retry calls startRefresh, appears only when the failed
                // load was the first page. The toast is shown whenever this callback runs.
                adapter.checkIsFirstPage {
                    if (it) {
                        showError(null, true) {
                            startRefresh()
                        }
                    }
                    ToastHelper.show(response.errorMessage)
                }
            }
        }
    }

    private fun requestConfig() {
        lifecycleScope.launch {
            val response = apiCall { apiService.queryConditionList() }
            // A failed config call leaves both pickers without options from this screen, and
            // nothing here retries it.
            if (response.isSuccess) {
                taskStatusPop.setPlanJobItems(response.getOrNull()?.historyStatusList)
                taskTypePop.setTypeData(response.getOrNull()?.typeList)
            }
        }
    }

    private fun showDatePicker(timeView: CheckedTextView) {
        taskDatePop.apply {
            // The dismiss and select listeners are set again on every click, even when the pop-up
            // is already open. The button stays checked while the pop-up is showing and unchecks
            // on dismiss.
            setOnDismissListener { timeView.isChecked = false }
            if (!isShowing) {
                show(timeView)
                timeView.isChecked = true
            }
            setListener(DateSelectListener(timeView, this@PlanJobHistoryListActivity, this))
        }
    }

    private fun showStatusPicker(view: CheckedCountTextView) {
        taskStatusPop.apply {
            setOnDismissListener { view.isChecked = false }
            if (!isShowing) {
                show(view)
                view.isChecked = true
            }
            // Each confirmed choice sets the count on the button to the number of selected ids and
            // reloads from the first page.
            setOnSelectListener(object : TaskStatusPopWindow.OnStatusSelectedListener {
                override fun onStatusSelected(selectList: List<String>) {
                    // Selected ids are sent as one comma-separated string, or null when nothing is selected
                    statusIds = selectList.takeIf { it.isNotEmpty() }?.reduce { acc, s -> "$acc,$s" }
                    Logger.d(logTag, "statues=$statusIds")
                    view.setCount(selectList.size)
                    startRefresh()
                }
            })
        }
    }

    private fun showTypePicker(view: CheckedCountTextView) {
        taskTypePop.apply {
            setOnDismissListener { view.isChecked = false }
            if (!isShowing) {
                show(view)
                view.isChecked = true
            }
            setOnConfirmListener(object : TaskClassifyPopWindow.OnClassifySelectListener {
                override fun onConfirm(selectList: List<String>) {
                    // Joined the same way as status: ["3","5"] gives "3,5", and an empty list
                    // gives null, so no type filter is sent.
                    typeIds = selectList.takeIf { it.isNotEmpty() }?.reduce { acc, s -> "$acc,$s" }
                    Logger.d(logTag, "typeIds=$typeIds")
                    view.setCount(selectList.size)
                    startRefresh()
                }
            })
        }
    }
}
