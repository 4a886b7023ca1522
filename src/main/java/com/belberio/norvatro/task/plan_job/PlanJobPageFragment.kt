/*
 * Shows a paged list of plan jobs under a filterable top bar, with swipe refresh, load-more and a
 * status panel for caching jobs offline. Every filter, segment, tab or sort change ends in
 * refreshList. That call starts requestNodes, which fetches per-tab counts and, only on success
 * and when helper.canRefreshList() allows, calls requestList(true) to reload the first page
 * through the adapter's paging. The isInitializing flag suppresses these refreshes while a
 * requested tab jump settles. When statusType is 0, responses are also handed to
 * PlanJobListPageManager, and emissions from cacheManager restamp each row's cache time and redraw
 * the status views.
 */
package com.belberio.norvatro.task.plan_job

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.NetworkUtils
import com.belberio.norvatro.task.adapter.PlanJobAdapter
import com.belberio.norvatro.task.api.PlanJobApiService
import com.belberio.norvatro.task.databinding.FrameWebBinding
import com.belberio.norvatro.task.databinding.HomeListBinding
import com.belberio.norvatro.task.ViewIds
import com.belberio.norvatro.task.DrawableResIds
import com.belberio.norvatro.task.TaskResourceIds
import com.belberio.norvatro.task.taskBar.HomeListBarViewModel
import com.belberio.norvatro.task.taskBar.PlanWorkListModel
import com.belberio.norvatro.task.taskBar.TaskBarFilterConfig
import com.belberio.norvatro.task.taskBar.CommunitySelector
import com.belberio.lib.base.router.createRouter
import com.belberio.lib.common.base.BaseFragment
import com.belberio.lib.common.router.registerAccessToken
import com.belberio.lib.common.service.ICommunityService
import com.belberio.lib.network.NetworkCentral
import com.belberio.lib.network.apiCall
import com.belberio.lib.utils.Logger
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.res.DrawableRes
import event.ConsumableEvent as BusEvent
import event.EventBus
import app.service.lazy.ProviderLazy
import com.belberio.lib.utils.extensions.logTag
import app.util.ToastHelper as ToastUtils
import app.report.ReportManager as Tracker

/**
 * Reachable through ARouter by this path. The class also handles clicks for the cache buttons and
 * receives tab-jump requests through PlanJobJumpListener.
 */
@Route(path = "/task/go/plan_job/page")
class PlanJobPageFragment : BaseFragment<HomeListBinding>(), View.OnClickListener, PlanJobJumpListener {

    /**
     * Holds the latest metric request so that requestNodes can cancel it before launching another;
     * an older response then cannot overwrite a newer one.
     */
    private var requestNodesJob: Job? = null
    /**
     * Holds the latest list request, which requestList cancels before starting the next one,
     * whether that is a refresh or a load-more.
     */
    private var requestListJob: Job? = null

    /**
     * Resolved lazily through ProviderLazy and read only once, when the segment tabs are built for
     * the top bar.
     */
    private val communityService: ICommunityService by ProviderLazy(null, ICommunityService::class)

    /**
     * 创建帮助类实例
     */
    val helper by lazy { PlanJobPageHelper(this@PlanJobPageFragment) }

    /**
     * 筛选器提供者
     */
    private val filterProvider = TaskBarFilterConfig()

    /**
     * 主工作列表模型
     */
    private val workListModel = PlanWorkListModel(
        fragmentTypes = filterProvider.getFilterColumns(),
        targetFilter = filterProvider.createExecutorFilter(),
        dateFilter = filterProvider.createEmptyFilter(),
        statusFilter = filterProvider.getAllFilters()
    )

    /**
     * 顶部栏视图模型延迟初始化
     */
    val topBarViewModel: HomeListBarViewModel<Any> by lazy {
        // This reads binding.topBarInclude, so its first access has to come after the view binding
        // exists; bind2 reaches it first through initTopBar. The segment tabs depend on the
        // community validity check for the key "plan_job_main".
        HomeListBarViewModel<Any>(
            fragment = this@PlanJobPageFragment,
            viewBinding = binding.topBarInclude,
            from = "plan_job",
            completeFilter = workListModel,
            segmentTabs = filterProvider.createTaskSegments(communityService.isCommunityValid("plan_job_main")),
            operationListener = object : CommunitySelector {
                // The community check reports whether any community is selected, and clearing the
                // community simply reloads the list.
                override fun hasCommunity(): Boolean {
                    return !topBarViewModel.getCommunityIds().isNullOrEmpty()
                }

                override fun clearCommunity() {
                    refreshList()
                }
            }
        )
    }

    /**
     * API服务延迟初始化
     */
    private val apiService by lazy {
        // Retrofit-style service interface created through NetworkCentral on first use.
        NetworkCentral.get().createService(PlanJobApiService::class.java)
    }

    /**
     * 创建构建请求参数
     */
    fun buildRequestParams(): PlanJobListPageRequest {
        // Describes the current filters as a request object, which is used only as the key for
        // PlanJobListPageManager cache calls when statusType is 0. A non-empty ISO day string
        // becomes 00:00 of that day for startTime and 23:59:59.999999999 via LocalTime.MAX for
        // endTime. A null or empty string gives null, and a string that is not in ISO format
        // throws DateTimeParseException. pageNum is read at call time, so it matches the page that
        // was just requested.
        return PlanJobListPageRequest(
            pageNum = adapter.pageInfo.pageNum,
            queryType = getSelectedTabType(),
            communityIds = topBarViewModel.getCommunityIds(),
            typeIds = workListModel.getSelectedTypeIds(),
            status = workListModel.getLabelKeys(),
            timeoutStatus = workListModel.getExtraLabels(),
            receivedStatus = workListModel.getTargetIds(),
            jobSource = workListModel.selectedIds,
            executeObjectType = workListModel.sort,
            startTime = if (workListModel.getDateStart()
                    ?.isNotEmpty() == true
            ) LocalDate.parse(workListModel.getDateStart(), DateTimeFormatter.ISO_LOCAL_DATE)
                .atStartOfDay() else null,
            endTime = if (workListModel.getDateEnd()
                    ?.isNotEmpty() == true
            ) LocalDateTime.of(
                LocalDate.parse(workListModel.getDateEnd(), DateTimeFormatter.ISO_LOCAL_DATE),
                LocalTime.MAX
            ) else null
        )
    }

    /**
     * 开始缓存时已缓存的数量，用于计算下载进度
     */
    private var checkedCount: Int = 0

    /**
     * 初始化适配器
     */
    private val adapter: PlanJobAdapter by lazy {
        // Load-more calls requestList without isRefresh, so the adapter appends the next page
        // rather than replacing the rows.
        PlanJobAdapter().apply {

            /**
             * 配置加载更多模块
             */
            loadMoreModule.setOnLoadMoreListener {
                loadMore()
            }

            // Used both as the request size and as the threshold that decides whether another page
            // is assumed to exist.
            pageInfo.pageSize = 30

            /**
             * 设置列表项点击监听
             */
            setOnItemClickListener { _, view, position ->
                Tracker.trackEvent(view.context, "x03002003")
                val item = getItem(position)
                /**
                 * 记录点击日志并跳转
                 */
                Logger.d(logTag, "setOnItemClickListener:$position ${item.url}")
                // Items without a url only log the click; otherwise the url is routed with the
                // access token attached.
                item.url?.let { url ->
                    createRouter(url).registerAccessToken()?.start()
                }
            }
        }

    }

    /**
     * The toolbar include that holds the offline footer, the cache banner, the progress panel, the
     * result bar and the web view used to preload a page.
     */
    val statusBarView: FrameWebBinding by lazy {
        binding.toolbarInclude
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): HomeListBinding =
        HomeListBinding.inflate(inflater, parent, false)

    /**
     * Set only by onJumpRequested and cleared 50 ms later. While it is true, refreshList returns
     * without doing anything.
     */
    private var isInitializing = false

    /**
     * initTopBar runs first so that its LiveData observers are in place, and the adapter is
     * attached before the first refreshList resets and fills it. The page event is tracked only
     * for statusType 0, 1 or 2.
     */
    override fun bind2() {
        // 初始化顶栏
        initTopBar()

        // 设置事件监听器
        statusBarView.bannerBinding.button.setOnClickListener(this)
        statusBarView.panelBinding.root.setOnClickListener(this)

        binding.refreshLayout.setOnRefreshListener { onSwipeRefresh() }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter

        refreshList()

        when (workListModel.statusType) {
            0 -> {
                Tracker.trackPageEvent("x03002019")
            }

            1 -> {
                Tracker.trackPageEvent("x04003009")
            }

            2 -> {
                Tracker.trackPageEvent("x03002030")
            }
        }
    }

    /**
     * postValue delivers to observers later on the main thread, so the selectedSegment observer's
     * refreshList would otherwise fire in the middle of the reset. The flag blocks it, and the
     * delayed runnable clears the flag and performs one refresh with the final state. The segment
     * is moved only when there is more than one segment tab, and jumpTabIndex must then be a valid
     * index into segmentTabs.
     */
    override fun onJumpRequested() {
        isInitializing = true

        // 重置顶部栏ViewModel和工作列表Model
        topBarViewModel.getCommunityIds()
        workListModel.markAllTabsForRefresh()
        topBarViewModel.resetCurrentTabIndex()

        // 处理分段选择器显示和内容更新
        if (topBarViewModel.segmentTabs.size > 1) {
            val jumpTabIndex = helper.jumpTabIndex
            topBarViewModel.viewBinding.filterTypeSegment.setIndicator(jumpTabIndex)
            val selectedSegment =
                topBarViewModel.segmentTabs[jumpTabIndex]
            topBarViewModel.selectedSegment.postValue(selectedSegment)
        }

        topBarViewModel.updateFilterState()

        // 设置延迟执行，确保所有初始化完成后再执行特定操作
        binding.root.postDelayed({
            isInitializing = false
            refreshList()
            Logger.d(logTag, "跳转，完全设置完成刷新")
        }, 50)
    }

    /**
     * The config request runs in parallel with the first list load, and its result updates
     * workListModel only on success; a failure is ignored.
     */
    override fun initData() {
        requestConfig()
        // After a job operation, the list is reloaded and, 300 ms later, the cache manager is
        // asked to update its cache.
        EventBus.observe("plan_job_operation", this) {
            Logger.d(logTag, "LiveDataBus EVENT_PLAN_JOB_OPERATION")
            refreshList()
            statusBarView.root.postDelayed({
                cacheManager.updateCache()
            }, 300)
        }

        EventBus.observe("filter_type", this) { event ->
            Logger.d(logTag, "LiveDataBus EVENT_MAIN_RED_DOT")
            // A null value is ignored, while any non-String value fails the cast with
            // ClassCastException.
            val notice = event.value as String?
            if (notice != null) {
                helper.handleNotice(notice)
            }
        }

        // Paired with the unregister call in onDestroy.
        NetworkUtils.registerNetworkStatusChangedListener(networkListener)
        PlanJobListPageManager.reloadCache()

        /**
         * 监听流的变化
         */
        lifecycleScope.launch {
            // Collected in lifecycleScope, so collection stops when the fragment is destroyed.
            // Each emission redraws the status views and restamps cacheDateTime on every loaded
            // row before a full redraw.
            cacheManager.cacheFlow.collect { cache ->
                Logger.d(logTag, "cacheFlow $cache")
                updateEmptyState()

                // 更新适配器中的数据
                adapter.data.forEach {
                    it.cacheDateTime = cacheManager.getItemTime(it.planJobId)
                }

                // 通知适配器数据已更改
                adapter.notifyDataSetChanged()

                // With cacheStatus 2 and a first row that has a url, that url is loaded into the
                // toolbar web view with JavaScript, DOM storage and app cache enabled. The
                // settings are reapplied on every such emission.
                if (cache.cacheStatus == 2) {
                    adapter.data.getOrNull(0)?.url?.let { url ->
                        Logger.d(logTag, "cacheWebview loadUrl $url")
                        val webView = binding.toolbarInclude.webView
                        val settings = webView.settings
                        settings.setJavaScriptEnabled(true)
                        settings.setAppCacheEnabled(true)
                        settings.setCacheMode(-1)
                        settings.setAppCachePath(requireContext().cacheDir.path)
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            settings.setSafeBrowsingEnabled(true)
                        }
                        settings.setDomStorageEnabled(true)
                        webView.loadUrl(url)
                    }
                }
            }
        }
    }

    /**
     * First touched from initData or onSwipeRefresh, and cancelled again in onDestroy.
     */
    private val cacheManager by lazy {
        PlanJobCacheManager()
    }


    /**
     * Connectivity changes only re-evaluate the visible panel; updateEmptyState itself checks
     * NetworkUtils.isConnected to decide whether to show the offline footer.
     */
    private val networkListener = object : NetworkUtils.OnNetworkStatusChangedListener {
        override fun onConnected(networkType: NetworkUtils.NetworkType?) {
            Logger.d(logTag, "network onConnected")
            updateRootVisibility()
        }

        override fun onDisconnected() {
            Logger.d(logTag, "network onDisconnected")
            updateRootVisibility()
        }
    }

    /**
     * 处理下拉刷新事件
     */
    private fun onSwipeRefresh() {
        // The list is not requested directly here. Paging is reset and the rows are cleared at
        // once, and new rows arrive only through requestNodes once the metric call succeeds.
        Logger.d(logTag, "fresh")
        requestNodes()
        adapter.resetPaging()
        adapter.setNewInstance(null)
        showContent()
        // Only statusType 0 uses the offline cache, so the cache manager is refreshed just for it.
        if (workListModel.statusType == 0) {
            // 刷新缓存数据 - 调用缓存管理器的刷新方法
            cacheManager.refresh()
        }
    }


    /**
     * The cache status area belongs to statusType 0 only. For other types it is hidden and its
     * contents are left untouched.
     */
    fun updateRootVisibility() {
        if (workListModel.statusType == 0) {
            statusBarView.root.visibility = View.VISIBLE
            updateEmptyState()
        } else {
            statusBarView.root.visibility = View.GONE
        }
    }

    private fun loadMore() {
        Logger.d(logTag, "loadMore")
        requestList()
    }

    /**
     * The spinner is switched on here and switched off in requestList after any result, or in
     * requestNodes after a failure.
     */
    private fun refreshList() {
        // 避免在初始化过程中多次触发刷新
        if (isInitializing) {
            return
        }

        binding.refreshLayout.isRefreshing = true
        onSwipeRefresh()
    }

    private fun requestConfig() {
        lifecycleScope.launch {
            val it = apiCall { apiService.queryConditionList() }
            if (it.isSuccess()) {
                workListModel.updatePlanJobConfig(it.data)
            }
        }
    }

    /**
     * 请求计划工作列表
     */
    fun requestList(isRefresh: Boolean = false) {
        Logger.d(logTag, "requestList $isRefresh")
        // 取消之前的请求
        requestListJob?.cancel()
        requestListJob = lifecycleScope.launch {
            val it = apiCall {
                if (workListModel.statusType == 1) {
                    Logger.d(logTag, "AllRequest请求")
                    apiService.allPlanJobList(
                        getSelectedTabType(),
                        workListModel.currentPosition,
                        adapter.pageInfo.pageNum,
                        adapter.pageInfo.pageSize,
                        topBarViewModel.getCommunityIds(),
                        workListModel.getSelectedTypeIds(),
                        workListModel.getLabelKeys(),
                        workListModel.getTargetIds(),
                        workListModel.getExtraLabels(),
                        workListModel.selectedIds,
                        workListModel.sort,
                        workListModel.getDateStart(),
                        workListModel.getDateEnd()
                    )

                } else {
                    Logger.d(
                        logTag,
                        "mineRequest请求 ${getSelectedTabType()} ${workListModel.statusType}"
                    )
                    apiService.myPlanJobList(
                        getSelectedTabType(),
                        workListModel.statusType,
                        adapter.pageInfo.pageNum,
                        adapter.pageInfo.pageSize,
                        topBarViewModel.getCommunityIds(),
                        workListModel.getSelectedTypeIds(),
                        workListModel.getLabelKeys(),
                        workListModel.getExtraLabels(),
                        workListModel.selectedIds,
                        workListModel.sort,
                        workListModel.getDateStart(),
                        workListModel.getDateEnd()
                    )
                }
            }
            binding.refreshLayout.isRefreshing = false
            if (workListModel.statusType == 0) {
                // Runs before loadDataAndPage, so the params record the page that was requested,
                // not the next one.
                PlanJobListPageManager.respondPageInfoFromCache(buildRequestParams(), it)
            }

            if (it.isSuccess()) {
                // Only a refresh that actually succeeded clears the old rows again; a failed
                // refresh leaves the rows that onSwipeRefresh already cleared.
                resetListIfRefreshing(isRefresh)
                // The page advances only when a full page came back. For example, with pageNum 1,
                // 30 rows give 2 and 12 rows keep 1.
                val nextPageNumber = if (
                    it.data?.data?.isNotEmpty() == true &&
                    (it.data?.data?.size ?: 0) >= adapter.pageInfo.pageSize
                ) {
                    adapter.pageInfo.pageNum + 1
                } else {
                    adapter.pageInfo.pageNum
                }

                // 设置缓存状态
                val dataList = it.data?.data
                dataList?.forEach { item ->
                    item.cacheDateTime = cacheManager.getItemTime(item.planJobId)
                }

                // The lambda runs when the adapter decides the result is empty, and shows the
                // empty icon and tip instead of the list.
                adapter.loadDataAndPage(nextPageNumber, dataList) {
                    showCustomState(DrawableRes.emptyIcon, getString(TaskResourceIds.planJobEmptyTip), null, null, null)
                }
                topBarViewModel.dataList.postValue(adapter.data)
                EventBus.post(
                    "task_plan_job_count_update",
                    BusEvent(data = it.data?.getRowCountText())
                )
            } else {
                // The full error view replaces the list only when the first page failed. A failed
                // load-more keeps the loaded rows and only shows the toast.
                adapter.checkIsFirstPage { isFirstPage ->
                    if (isFirstPage) {
                        showError(null, true, View.OnClickListener { refreshList() })
                    }
                    ToastUtils.showToast(it.message)
                }
            }

        }
    }

    /**
     * Target ids are sent only for statusType 1, matching the list request, which passes them only
     * to allPlanJobList.
     */
    fun requestNodes() {
        Logger.d(logTag, "requestNodes")
        // 取消之前的请求
        requestNodesJob?.cancel()
        requestNodesJob = lifecycleScope.launch {
            val it = apiCall {
                apiService.planJobMetric(
                    topBarViewModel.getCommunityIds(),
                    workListModel.getSelectedTypeIds(),
                    workListModel.getLabelKeys(),
                    workListModel.getExtraLabels(),
                    if (workListModel.statusType == 1) workListModel.getTargetIds() else null,
                    workListModel.selectedIds,
                    workListModel.sort,
                    workListModel.getDateStart(),
                    workListModel.getDateEnd(),
                    workListModel.statusType
                )
            }

            /**
             * 当前状态下记录节点请求结果
             */
            if (workListModel.statusType == 0) {
                PlanJobListPageManager.respondNodeCountsFromCache(buildRequestParams(), it)
            }

            // The tab counts are updated before the list request, so the list reads the tab
            // selection that results from those counts.
            if (it.isSuccess()) {
                topBarViewModel.updateTabsFromPlanJobs(it.data?.metricList)
                // If nodes fail, no list request is made in this refresh; while a jump is still
                // pending, its own refresh loads the list for the tab it selects.
                if (helper.canRefreshList()) {
                    requestList(true)
                }
            } else {
                binding.refreshLayout.isRefreshing = false
                // Retrying goes through refreshList, so the metric request and then the list
                // request are repeated.
                showError(null, true, View.OnClickListener { refreshList() })
                it.code
            }
        }
    }

    /**
     * Used with isRefresh true to drop existing rows and paging just before the first page is
     * added, and to replace any error or empty view with the content view.
     */
    fun resetListIfRefreshing(isRefresh: Boolean) {
        if (isRefresh) {
            showContent()
            adapter.resetPaging()
            adapter.data.clear()
        }
    }

    /**
     * 选中标签的类型，未选中时默认为 1
     */
    fun getSelectedTabType(): Int {
        // selectedTabPosition is -1 when no tab is selected, which is mapped to index 0. A null
        // tabItems list or a null type gives 1, while an index past the end of tabItems throws.
        val position = topBarViewModel.viewBinding.indicator.selectedTabPosition
            .takeIf { it >= 0 } ?: 0
        val type = topBarViewModel.tabItems?.get(position)?.type
        return (type as Int?) ?: 1
    }

    /**
     * Every observer that changes the query ends in refreshList, so these must be registered
     * before the first refresh in bind2.
     */
    fun initTopBar() {
        topBarViewModel.initTopBar()
        topBarViewModel.setPlanJob(helper)
        topBarViewModel.setSortItems(filterProvider.getSortOptions())

        topBarViewModel.selectedSort.observe(this) {
            it?.let { workListModel.updateSelection(it) }
            refreshList()
        }

        // Opening the filter popup moves the selection back to the first tab, which in turn fires
        // the selectedTab observer below.
        topBarViewModel.filterPopupVisible.observe(this) {
            if (it) {
                topBarViewModel.resetCurrentTabIndex()
                topBarViewModel.selectedTab.postValue(topBarViewModel.tabItems?.get(0))
            }
        }

        topBarViewModel.setSearchClickListener {
            Tracker.trackEvent(requireContext(), "x07001006")
            ARouter.getInstance().build("/task/work_order/go/search")
                .withInt("search_type", workListModel.searchType).navigation()
        }

        // A segment change updates the target segment, shows the filter popup and resets the tab
        // index before refreshing, so the new list starts from the first tab.
        topBarViewModel.selectedSegment.observe(this) {
            it?.let { workListModel.setTargetSegment(it) }
            topBarViewModel.showFilterPopWindow()
            updateRootVisibility()
            topBarViewModel.resetCurrentTabIndex()
            refreshList()
        }

        // Page events are tracked by statusType and tab type, covering tab types 1 to 3 for
        // statusType 2 and 1 to 6 for statusType 0 and 1. Every selection, tracked or not, reloads
        // the list.
        topBarViewModel.selectedTab.observe(this) { model ->
            Logger.d(logTag, "tab selected $model")
            val type = model?.type
            when (workListModel.statusType) {
                2 -> when (type) {
                    1 -> Tracker.trackPageEvent("x03002031")
                    2 -> Tracker.trackPageEvent("x03002032")
                    3 -> Tracker.trackPageEvent("x03002030")
                }

                0 -> when (type) {
                    1 -> Tracker.trackPageEvent("x03002019")
                    2 -> Tracker.trackPageEvent("x03002020")
                    3 -> Tracker.trackPageEvent("x03002021")
                    4 -> Tracker.trackPageEvent("x03002022")
                    5 -> Tracker.trackPageEvent("x03002023")
                    6 -> Tracker.trackPageEvent("x03002024")
                }

                1 -> when (type) {
                    1 -> Tracker.trackPageEvent("x04003009")
                    2 -> Tracker.trackPageEvent("x04003010")
                    3 -> Tracker.trackPageEvent("x04003011")
                    4 -> Tracker.trackPageEvent("x04003012")
                    5 -> Tracker.trackPageEvent("x04003013")
                    6 -> Tracker.trackPageEvent("x04003014")
                }
            }
            refreshList()
        }
    }

    /**
     * All four views are hidden first so that at most one is visible. When offline, only the
     * footer shows whatever the cache status is, and statuses outside 1 to 6 leave everything
     * hidden.
     */
    fun updateEmptyState() {
        val view = statusBarView

        // 隐藏所有状态视图
        view.footerBinding.root.visibility = View.GONE
        view.bannerBinding.root.visibility = View.GONE
        view.panelBinding.root.visibility = View.GONE
        view.toolbarBinding.root.visibility = View.GONE
        if (!NetworkUtils.isConnected()) {
            view.footerBinding.root.visibility = View.VISIBLE
        } else {
            // 判断当前状态
            when (cacheManager.cache.cacheStatus) {
                1 -> {
                    view.bannerBinding.root.visibility = View.VISIBLE
                }

                // Progress counts only this caching run by subtracting checkedCount. With caches
                // null the total becomes 0 minus checkedCount.
                2, 3 -> {
                    view.panelBinding.root.visibility = View.VISIBLE
                    view.panelBinding.statusText.text = getString(
                        TaskResourceIds.cacheProgressTip,
                        cacheManager.cache.countCached - checkedCount,
                        (cacheManager.cache.caches?.size ?: 0) - checkedCount
                    )
                }

                4 -> {
                    view.toolbarBinding.root.visibility = View.VISIBLE
                    view.toolbarBinding.iconView.setImageResource(DrawableResIds.icCacheError)
                    view.toolbarBinding.labelView.setText(TaskResourceIds.cacheFailedTip)
                }

                5 -> {
                    view.toolbarBinding.root.visibility = View.VISIBLE
                    view.toolbarBinding.iconView.setImageResource(DrawableResIds.icCacheWarning)
                    view.toolbarBinding.labelView.setText(TaskResourceIds.cacheCanceledTip)
                }

                6 -> {
                    view.toolbarBinding.root.visibility = View.VISIBLE
                    view.toolbarBinding.iconView.setImageResource(DrawableResIds.icCacheWarning)
                    view.toolbarBinding.labelView.setText(TaskResourceIds.cacheUnavailableTip)
                }

                else -> {
                }
            }
        }
    }

    /**
     * Dispatches by view id, and ids other than the two cache buttons are ignored. The snapshot
     * has to be taken before startCache so that this run's progress counts from the current total.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            ViewIds.btnStartCache -> {
                Tracker.trackEvent(v!!.context, "x03002004")
                checkedCount = cacheManager.cache.countCached
                cacheManager.startCache()
            }

            ViewIds.btnCancelCache -> {
                cacheManager.cancelCache()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Stops any caching in progress and removes the network listener registered in initData.
     */
    override fun onDestroy() {
        super.onDestroy()
        cacheManager.cancelCache()
        NetworkUtils.unregisterNetworkStatusChangedListener(networkListener)
    }

    override fun onResume() {
        super.onResume()
        Tracker.trackEvent(requireContext(), "x03002001")
    }

    /**
     * Also empties the adapter, so the error view is not shown over rows left from an earlier
     * load; requestNodes and requestList both reach this path.
     */
    override fun showError(text: String?, showRetry: Boolean?, reload: View.OnClickListener) {
        super.showError(text, showRetry, reload)

        adapter.setList(ArrayList())
    }

    /**
     * Empties the adapter for the same reason when the empty-state view from loadDataAndPage is
     * shown.
     */
    override fun showCustomState(
        state: Int?,
        title: String?,
        description: String?,
        buttonText: String?,
        onClick: View.OnClickListener?
    ) {
        super.showCustomState(state, title, description, buttonText, onClick)

        adapter.setList(ArrayList())
    }
}
