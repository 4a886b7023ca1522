/*
 * Shows a paged list of work orders for one community, narrowed by status, classification, date
 * range and a mine filter chosen in popups. Each popup callback writes its filter field and calls
 * refreshActivity, which shows the spinner and calls reloadData; reloadData bumps
 * requestGeneration, resets paging and calls request. request sends every filter field plus the
 * adapter's page info and hands the result to the adapter. Load-more reuses request without
 * bumping the generation, so results that finish after a reset are dropped. The community comes
 * from the community service in unbind or from the selection screen via onActivityResult, and a
 * change reloads the classification options.
 */
package com.belberio.norvatro.task.work_order

import android.view.View
import workorder.AlternateSearchAdapter
import android.content.Intent
import android.widget.CheckedTextView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.belberio.norvatro.task.TaskResourceIds
import com.belberio.norvatro.task.api.WorkOrderApi
import com.belberio.norvatro.task.databinding.ActivityTaskListBinding
import com.belberio.norvatro.task.popwindow.TaskClassifyPopWindow
import com.belberio.norvatro.task.popwindow.TaskDatePopWindow
import com.belberio.norvatro.task.popwindow.TaskFilterPopWindow
import com.belberio.norvatro.task.popwindow.TaskStatusPopWindow
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.service.ICommunityService
import com.belberio.lib.common.view.text.CheckedCountTextView
import com.belberio.lib.network.NetworkCentral
import com.belberio.lib.network.apiCall
import com.belberio.lib.utils.Logger
import com.belberio.lib.utils.extensions.logTag
import event.EventBus
import kotlinx.coroutines.launch
import ui2.PageView
import app.report.ReportManager
import app.res.StringIds
import ui.setOnDebouncedClickListener
import app.util.ToastHelper

/**
 * 工单列表界面
 */
@Route(path = "/task/work_order/go/list")
class WorkOrderListActivity : BaseActivity(), PageView {

    /**
     * 筛选条件：工单状态 ID列表
     */
    private var statusIds: String? = null

    /**
     * 筛选条件：工单分类 ID列表
     */
    private var classifyIds: String? = null

    /**
     * 筛选条件：工单开始时间
     */
    private var startTime: String? = null

    /**
     * 筛选条件：工单结束时间
     */
    private var endTime: String? = null

    /**
     * 筛选条件：是否筛选我提单的。null-不筛选 0-我提单的 1-我经办的
     */
    private var filterType: Int? = null

    /** 小区 ID */
    private var communityId: String = ""

    /** 小区名称 */
    private var communityName: String = ""

    /** 列表重置次数，用于丢弃重置前发出的请求结果 */
    private var requestGeneration: Int = 0

    override fun onStart() {
        super.onStart()
        ReportManager.trackEvent(this, "x07001001")
    }

    /**
     * Acts only when the request code matches the 102 used when the title is tapped and the result
     * code is 201. Any such result reloads the list, even when the community id did not change.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 监听选择小区返回的事件
        if (requestCode == 102 && resultCode == 201 && data != null) {
            if (data.hasExtra("communityId")) {
                val newCommunityId = data.getStringExtra("communityId").orEmpty()
                // Classification ids belong to one community, so a new id clears the
                // classification filter, resets its badge count to 0 and fetches that community's
                // options; the same id keeps the current filter.
                if (newCommunityId != communityId) {
                    communityId = newCommunityId
                    // 切换小区后清除分类筛选并重新请求分类列表
                    classifyIds = null
                    viewBinding.btnWorkOrderType.setCount(0)
                    requestClassify()
                }
            }
            // The name is read separately from the id, so a result that carries only one of the
            // two extras updates only that one.
            if (data.hasExtra("community_name")) {
                communityName = data.getStringExtra("community_name").orEmpty()
                viewBinding.titleText.text = communityName
            }
            // 选择了另一个小区，切换小区，刷新数据
            refreshActivity()
        }
    }

    /**
     * Lazy, so the binding is inflated on first use; getView and every view access share this one
     * instance.
     */
    private val viewBinding by lazy {
        ActivityTaskListBinding.inflate(layoutInflater)
    }

    override fun getView(): View = viewBinding.root

    override fun getToolbar(): Toolbar = viewBinding.toolbar

    val recyclerView: RecyclerView
        get() = viewBinding.recyclerView

    /**
     * Looked up through ARouter on first access; unbind reads the current community from it.
     */
    private val communityService by lazy {
        ARouter.getInstance()
            .navigation(ICommunityService::class.java)
    }

    /**
     * The title shows whatever communityName holds when this runs. The method ends with a full
     * refresh, so the first page loads as soon as the views are wired.
     */
    override fun initView() {

        // 小区标题点击事件
        viewBinding.titleText.text = communityName
        // Request code 102 is the value onActivityResult checks to pick up the chosen community.
        viewBinding.titleText.setOnDebouncedClickListener {
            ARouter.getInstance()
                .build("/work/assets/community/select")
                .navigation(this, 102)
        }

        // 查询按钮点击事件
        viewBinding.backButton.setOnDebouncedClickListener {
            ReportManager.trackEvent(this, "x07001006")
            // Passes the current communityId, so the search screen uses the community selected
            // here.
            ARouter.getInstance()
                .build("/task/work_order/go/search")
                .withString("communityId", communityId)
                .withString("search_hint", getString(TaskResourceIds.work_order_search_hint))
                .withString("task_type", "work_order")
                .navigation()
        }

        // 状态筛选点击事件
        viewBinding.btnWorkOrderStatus.setOnDebouncedClickListener {
            LogUtils.i("toggleStatusPopupWindow")
            showStatusPopup(viewBinding.btnWorkOrderStatus)
        }

        // 类型筛选点击事件
        viewBinding.btnWorkOrderType.setOnDebouncedClickListener {
            LogUtils.i("toggleTypePopupWindow")
            showClassifyPopup(viewBinding.btnWorkOrderType)
        }

        // 时间筛选点击事件
        viewBinding.btnWorkOrderDatetime.setOnDebouncedClickListener {
            LogUtils.i("toggleDateTimePopupWindow")
            showDatePopup(viewBinding.btnWorkOrderDatetime)
        }

        // 我的筛选点击事件
        viewBinding.btnWorkOrderFilter.setOnDebouncedClickListener {
            LogUtils.i("toggleFilterPopupWindow")
            // Flips the checked state before the popup is shown; if the popup is not yet showing,
            // showFilterPopup then forces it to checked.
            viewBinding.btnWorkOrderFilter.isChecked = !viewBinding.btnWorkOrderFilter.isChecked
            showFilterPopup(viewBinding.btnWorkOrderFilter)
        }

        // The swipe gesture already shows the refresh indicator, so this calls reloadData directly
        // rather than refreshActivity.
        viewBinding.refreshLayout.setOnRefreshListener {
            Logger.d(logTag, "setOnRefreshListener")
            reloadData()
        }

        // RecyclerView
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        viewBinding.recyclerView.adapter = adapter

        // 上拉加载更多
        adapter.loadMoreModule.setOnLoadMoreListener {
            loadMore()
        }

        // 点击工单列表进入详情
        adapter.setOnItemClickListener { _, _, position ->
            Logger.d(logTag, "setOnItemClickListener:$position")
            ReportManager.trackEvent(this, "x07001007")
            // Uses the clicked position to read the item and opens its details by workOrderId.
            val item = adapter.getItem(position)
            ARouter.getInstance()
                .build("/task/work_order/go/details")
                .withString("work_order_id", item.workOrderId)
                .navigation()
        }

        refreshActivity()
    }

    /** 工单状态弹窗 */
    val mWorkTaskStatusPop by lazy {
        // The status options are fetched once, when this lazy value is first touched. On failure
        // the popup keeps no items, since this block is not run again.
        TaskStatusPopWindow(this, "task_work_order_history").also {
            // 请求工单状态列表
            lifecycleScope.launch {
                val result = apiCall { WorkOrderApi.instance().workOrderProcessNode() }
                if (result.isSuccess()) {
                    it.setWorkOrderItems(result.data)
                }
            }
        }
    }

    /** 工单分类弹窗 */
    val mWorkTaskTypePop by lazy {
        TaskClassifyPopWindow(this)
    }

    /** 工单时间筛选弹窗 */
    val mWorkTaskDatePop by lazy {
        TaskDatePopWindow(this)
    }

    /**
     * 显示筛选弹窗
     * @param filterView PopView绑定的TextView
     */
    private fun showFilterPopup(filterView: CheckedTextView) {
        // Every opening registers the dismiss listener and the selection listener again.
        // Dismissing always clears the checked state of the bound view.
        mWorkTaskFilterPop.apply {
            // 设置 PopupWindow 消失监听
            setOnDismissListener {
                // PopupWindow 消失时设置选中状态为 false
                filterView.isChecked = false
            }
            if (!isShowing) {
                // 显示 PopupWindow
                show(filterView)
                // 设置 TextView 的选中状态
                filterView.isChecked = true
            }
            setListener(object : TaskFilterPopWindow.OnFilterSelectedListener {
                override fun onFilterSelected(
                    filter: String,
                    key: Int?
                ) {
                    // An empty label restores the default button text and clears the filter, so
                    // request sends a null myTaskEvent.
                    if (filter.isEmpty()) {
                        filterView.text = getString(TaskResourceIds.work_order_filter)
                        filterType = null
                    } else {
                        filterView.text = filter
                        // 根据选择的 filter 设置 filterType 的值
                        filterType = mapFilterToId(filter)
                    }
                    // 上报
                    filterType?.let {
                        // Tracking happens only when a filter is set, and the value is shifted by
                        // one: filterType 0 is sent as mine=1 and 1 as mine=2.
                        ReportManager.trackEvent(
                            this@WorkOrderListActivity,
                            "x07001005",
                            mapOf("mine" to it + 1)
                        )
                    }
                    refreshActivity()
                }

                /**
                 * 将 filter 字符串映射到对应的 filterType 整数
                 * @param filter 选择的过滤条件字符串
                 * @return 对应的 filterType 整数
                 */
                fun mapFilterToId(filter: String): Int? {
                    // Only the two label literals below map to 0 and 1; any other non-empty label
                    // yields null, the same as no filter.
                    return when (filter) {
                        "\u6211\u63d0\u5355\u7684" -> 0
                        "\u6211\u7ecf\u529e\u7684" -> 1
                        else -> null
                    }
                }
            })
        }
    }

    /**
     * 显示或隐藏状态弹窗
     * @param view PopView绑定的TextView
     */
    private fun showStatusPopup(view: CheckedCountTextView) {
        // Same show, check and dismiss pattern as the filter popup; selections are reported
        // through the listener registered here.
        mWorkTaskStatusPop.apply {
            // 设置 PopupWindow 消失监听
            setOnDismissListener {
                // PopupWindow 消失时设置选中状态为 false
                view.isChecked = false
            }
            if (!isShowing) {
                // 显示 PopupWindow
                show(view)
                // 设置 TextView 的选中状态
                view.isChecked = true
            }
            setOnSelectListener(object: TaskStatusPopWindow.OnStatusSelectedListener{
                override fun onStatusSelected(selectList: List<String>) {
                    ReportManager.trackEvent(
                        this@WorkOrderListActivity,
                        "x07001002"
                    )
                    // reduce throws on an empty list, so the empty case is handled first and
                    // becomes null, which sends no status filter.
                    statusIds = if (selectList.isEmpty()) {
                        null
                    } else {
                        // Joins ids with commas, for example ["3", "5"] gives "3,5" and a single
                        // ["7"] gives "7".
                        selectList.reduce { acc, s -> "$acc,$s" }
                    }
                    Logger.d(logTag, "processNodes=$statusIds")
                    // The badge shows how many statuses are selected; 0 after the selection is
                    // cleared.
                    view.setCount(selectList.size)
                    refreshActivity()
                }
            })
        }
    }

    /**
     * 显示工单分类弹窗
     * @param view PopView绑定的TextView
     */
    private fun showClassifyPopup(view: CheckedCountTextView) {
        mWorkTaskTypePop.apply {
            // 设置 PopupWindow 消失监听
            setOnDismissListener {
                // PopupWindow 消失时设置选中状态为 false
                view.isChecked = false
            }
            if (!isShowing) {
                // 显示 PopupWindow
                show(view)
                // 设置 TextView 的选中状态
                view.isChecked = true
            }
            setOnConfirmListener(object : TaskClassifyPopWindow.OnClassifySelectListener {
                override fun onConfirm(selectList: List<String>) {
                    ReportManager.trackEvent(
                        this@WorkOrderListActivity,
                        "x07001003"
                    )
                    // Same rule as statusIds: an empty selection becomes null and a selection such
                    // as ["2", "9"] becomes "2,9".
                    classifyIds = if (selectList.isEmpty()) {
                        null
                    } else {
                        selectList.reduce { acc, s -> "$acc,$s" }
                    }
                    Logger.d(logTag, "classifyIds=$classifyIds")
                    view.setCount(selectList.size)
                    refreshActivity()
                }
            })
        }
    }

    /**
     * 显示时间筛选
     * @param timeView PopView绑定的TextView
     */
    private fun showDatePopup(timeView: CheckedTextView) {
        // The listener derives startTime and endTime from the chosen label, then reloads the list.
        mWorkTaskDatePop.apply {
            // 设置 PopupWindow 消失监听
            setOnDismissListener {
                // PopupWindow 消失时设置选中状态为 false
                timeView.isChecked = false
            }
            if (!isShowing) {
                // 显示 PopupWindow
                show(timeView)
                // 设置 TextView 的选中状态
                timeView.isChecked = true
            }
            setListener(object : TaskDatePopWindow.OnDateSelectedListener {
                override fun onDateSelected(dateTime: String) {
                    // An empty label restores the default button text; otherwise the button shows
                    // the popup's own text for the selection.
                    if (dateTime.isEmpty()) {
                        timeView.text = getString(TaskResourceIds.work_order_datetime)
                    } else {
                        timeView.text = getSelectedDateText()
                    }
                    // 配置操作参数
                    updateDateFilter(dateTime)
                    refreshActivity()
                }

                /**
                 * 根据选择的时间范围更新筛选条件
                 * @param dateTime 选择的时间范围
                 */
                private fun updateDateFilter(dateTime: String) {
                    val report = mutableMapOf<String, Any>()
                    // The first three literals set a fixed range that ends today and record
                    // select_date 0, 1 or 2. The fourth takes the start and end chosen in the
                    // popup. Anything else clears both ends.
                    when (dateTime) {
                        "\u4eca\u5929" -> {
                            report["select_date"] = 0
                            startTime = getToday()
                            endTime = getToday()
                        }

                        "\u672c\u5468" -> {
                            report["select_date"] = 1
                            startTime = getWeekStart()
                            endTime = getToday()
                        }

                        "\u672c\u6708" -> {
                            report["select_date"] = 2
                            startTime = getMonthStart()
                            endTime = getToday()
                        }

                        "\u81ea\u5b9a\u4e49" -> {
                            startTime = getSelectedStartDate()
                            endTime = getSelectedEndDate()
                        }

                        else -> {
                            startTime = null
                            endTime = null
                        }
                    }
                    // The custom and cleared cases add no report entry, so only the three fixed
                    // ranges are tracked.
                    if (report.isNotEmpty()) {
                        ReportManager.trackEvent(
                            this@WorkOrderListActivity,
                            "x07001004",
                            report
                        )
                    }
                }
            })
        }
    }

    /**
     * 重置更新
     */
    private fun reloadData() {
        Logger.d(logTag, "fresh")
        // Bumping the generation makes any request already in flight drop its result when it
        // returns, so old pages cannot mix into the reset list.
        requestGeneration++
        adapter.resetPaging()
        // Leaves any empty or error state so that the reloaded list can be shown.
        showContent()
        request()
    }

    /**
     * 请求更多
     */
    private fun loadMore() {
        Logger.d(logTag, "loadMore")
        // Does not touch requestGeneration, so a load-more that is still pending when a reset
        // happens is discarded.
        request()
    }

    /**
     * 重新请求数据
     */
    private fun refreshActivity() {
        // Shows the refresh indicator for reloads that were not started by a swipe; request turns
        // it off again.
        viewBinding.refreshLayout.isRefreshing = true
        reloadData()
    }

    /**
     * 网络请求
     */
    private fun request() {
        // Captures the generation at call time; after the await, the check against
        // requestGeneration tells whether a reset happened in between.
        val generation = requestGeneration
        lifecycleScope.launch {
            val result = apiCall {
                apiService.workOrderList(
                    adapter.pageInfo.pageNum,
                    adapter.pageInfo.pageSize,
                    communityId,
                    statusIds,
                    classifyIds,
                    startTime,
                    endTime,
                    myTaskEvent = filterType,
                )
            }
            // A stale result returns before touching the views, so the indicator and adapter are
            // left to the newer request.
            if (generation != requestGeneration) return@launch
            viewBinding.refreshLayout.isRefreshing = false
            if (result.isSuccess()) {
                // Passes the page count and rows to the adapter, with the empty-state screen as
                // its empty-data action.
                adapter.loadDataAndPage(
                    result.data?.pageCount,
                    result.data?.data,
                ) {
                    showCustomState(null, getString(StringIds.empty_data), null, null, null)
                }
            } else {
                // A failure on the first page replaces the list with an error screen whose retry
                // runs a full refresh; the toast with the server message is shown in both cases.
                adapter.checkIsFirstPage { firstPage ->
                    if (firstPage) {
                        // error page
                        showError(null, true) {
                            refreshActivity()
                        }
                    }
                    ToastHelper.showToast(result.message)
                }
            }
        }
    }

    /**
     * Fetches the classification options for the current communityId and passes them to the
     * classification popup, creating it if needed. A failed call leaves the popup's previous data
     * as it was.
     */
    fun requestClassify() {
        lifecycleScope.launch {
            val result = apiCall {
                apiService.workOrderClassifyNew(communityId)
            }
            if (result.isSuccess()) {
                mWorkTaskTypePop.setClassifyData(result.data)
            }
        }
    }

    /**
     * One adapter instance holds both the rows and the paging state that request reads.
     */
    private val adapter by lazy {
        AlternateSearchAdapter()
    }

    /**
     * Built on first use from the shared network layer; request and requestClassify both go
     * through it.
     */
    private val apiService by lazy {
        NetworkCentral.get().createService(WorkOrderApi::class.java)
    }

    val mWorkTaskFilterPop by lazy {
        TaskFilterPopWindow(this)
    }

    /**
     * Takes the community id and name from the community service, using an empty string when it
     * holds no community, then loads that community's classification options.
     */
    override fun unbind() {
        // 小区Id
        communityId = communityService.getCommunity()?.communityId ?: ""
        communityName = communityService.getCommunity()?.communityName ?: ""
        // 请求工单分类列表
        requestClassify()

        // 接收广播事件
        EventBus.observe("work_order_operation", this) {
            Logger.d(logTag, "LiveDataBus EVENT_WORK_ORDER_OPERATION")
            refreshActivity()
        }
    }
}
