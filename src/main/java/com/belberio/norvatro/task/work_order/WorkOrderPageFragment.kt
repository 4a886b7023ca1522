/*
 * Shows a routed, pull-to-refresh list of work orders that loads page by page, under a top bar of
 * segments, tabs, sort options and filters. Top bar observers, event bus messages and the
 * community listener all end in refreshList, which reloads either the tab strip or only the tab
 * counts, and then the first page of the list. Load-more asks for later pages through the same
 * requestList. Filter state lives in filterModel, which the top bar view model, the tab requests
 * and the list request all read. onJump sets isReady so refreshes are held back while it applies
 * segment, filter, sort and tab, then runs one refresh after a short delay.
 */
package com.belberio.norvatro.task.work_order

import com.belberio.lib.utils.extensions.logTag
import workorder.AlternateSearchAdapter
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.norvatro.task.TaskResourceIds
import com.belberio.norvatro.task.api.WorkOrderApi
import com.belberio.norvatro.task.bean.WorkOrderListRequest
import com.belberio.norvatro.task.databinding.SwipeListBinding
import com.belberio.norvatro.task.taskBar.CommunitySelector
import com.belberio.norvatro.task.taskBar.FilterWorkListModel
import com.belberio.norvatro.task.taskBar.HomeListBarViewModel
import com.belberio.norvatro.task.taskBar.OnJumpListener
import com.belberio.norvatro.task.taskBar.TaskBarFilterConfig
import com.belberio.norvatro.task.taskBar.TaskListModelSegmentModel
import com.belberio.norvatro.task.taskBar.TaskListTabItemModel
import com.belberio.norvatro.task.taskBar.WorkJumpPageInfoHandler
import com.belberio.lib.common.base.BaseFragment
import com.belberio.lib.common.service.ICommunityService
import com.belberio.lib.common.utils.PreferenceUtils
import com.belberio.lib.network.NetworkCentral
import com.belberio.lib.network.apiCall
import com.belberio.lib.utils.Logger
import event.ConsumableEvent
import event.EventBus
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.service.lazy.ProviderLazy
import app.report.ReportManager
import app.res.DrawableRes
import app.util.ToastHelper

@Route(path = "/task/go/work_order/page")
class WorkOrderPageFragment : BaseFragment<SwipeListBinding>(), OnJumpListener {

  /**
   * Resolved lazily through ProviderLazy; its isCommunityValid("customer_order_Apppage") result
   * decides which segments are built, whether the search button shows and how the jump index is
   * computed.
   */
  private val communityService: ICommunityService by ProviderLazy(null, ICommunityService::class)

  /**
   * Each job keeps the last coroutine of its kind, so a new request cancels the one still running
   * and only the latest response reaches the UI.
   */
  private var requestTabNodesNumJob: Job? = null
  private var requestListJob: Job? = null
  private var requestTabJob: Job? = null

  // Set while a jump is being applied; refreshes are skipped until it has finished.
  private var isReady = false
  override fun createBinding(
    inflater: LayoutInflater,
    container: ViewGroup?
  ): SwipeListBinding {
    return SwipeListBinding.inflate(inflater, container, false)
  }

  /**
   * The top bar receives this handler through setPlanJob; onJump uses it to pick the jump index
   * and to copy filter and sort data into filterModel, and filter_type events are passed to it.
   */
  val workJobPageHelper by lazy { WorkJumpPageInfoHandler(this) }
  private val tabDataSource = TaskBarFilterConfig()

  /**
   * Built once from the column and filter definitions in tabDataSource; the same instance is later
   * read for every tab and list request.
   */
  private val filterModel: FilterWorkListModel =
    FilterWorkListModel(
      tabDataSource.getFullFilterColumns(),
      tabDataSource.getBasicFilterColumns(),
      tabDataSource.createWorkOrderSourceFilter(),
      tabDataSource.createTimeoutFilter(),
      tabDataSource.getInitialFilters(),
      tabDataSource.createEmptyFilter()
    )


  /**
   * Lazy because it reads binding.topBarBinding, which only exists after createBinding; initTopBar
   * is the first to touch it.
   */
  private val topBarViewModel: HomeListBarViewModel<Any> by lazy {
    HomeListBarViewModel(
      this,
      binding.topBarBinding,
      null,
      filterModel,
      tabDataSource.createTaskSegmentsByMode(communityService.isCommunityValid("customer_order_Apppage")),
      CommunitySwitchListener(this)
    )
  }

  /**
   * Only the list query goes through this instance; the tab and count calls use
   * WorkOrderApi.getInstance() instead.
   */
  private val apiService: WorkOrderApi by lazy {
    NetworkCentral.get().createService(WorkOrderApi::class.java)
  }

  private class CommunitySwitchListener(val fragment: WorkOrderPageFragment) :
    CommunitySelector {

    /**
     * Always reports a community, so the top bar treats one as selected.
     */
    override fun hasCommunity(): Boolean {
      return true
    }

    override fun clearCommunity() {
      Logger.d(fragment.logTag, "跳转，项目转换刷新")
      // Refreshes without a tab reload, so only the tab counts are fetched again.
      fragment.refreshList()
    }
  }

  private fun initTopBar() {
    // setPlanJob runs before initTopBar, and the list sort options are the starting ones until a
    // segment changes them.
    topBarViewModel.setPlanJob(workJobPageHelper)
    topBarViewModel.initTopBar()
    topBarViewModel.setSortItems(tabDataSource.getListSortOptions())

    // Both selectedSort observers run on each change, so applyMode runs twice; only the second
    // observer refreshes.
    topBarViewModel.selectedSort
      .observe(this) { filterModel.applyMode(it) }
    topBarViewModel.filterPopupVisible.observe(this) {
      // The list refreshes only when the popup becomes visible; a false value is ignored.
      if (it) refreshList()
    }
    topBarViewModel.viewBinding.btnWorkOrderSearch.isVisible =
      communityService.isCommunityValid("customer_order_Apppage")
    // The search page gets the current community id and the filter mode type, so it searches in
    // the same scope.
    topBarViewModel.setSearchClickListener {
      ReportManager.trackEvent(hostActivity, "x07001006")
      ARouter.getInstance()
        .build("/task/work_order/go/search")
        .withString(
          "communityId",
          topBarViewModel.communityId
        )
        .withInt(
          "search_type",
          filterModel.getFilterModeType()
        )
        .navigation()
    }
    topBarViewModel.selectedTab.observe(this) {
      Logger.d(logTag, "跳转，tab转换刷新")
      refreshList()
    }
    topBarViewModel.selectedSort.observe(this) {
      filterModel.applyMode(it)

      Logger.d(logTag, "跳转，排序转换刷新")
      refreshList()
    }

    topBarViewModel.selectedSegment.observe(this) {
      it?.let { applySegment(it) }
      Logger.d(logTag, "跳转，segment转换刷新")
      // Passing true reloads the tab strip from the server, because each segment has its own
      // process-node tabs.
      refreshList(true)
    }
  }

  /**
   * Switches filterModel to the segment, clears the selected tab and the tab index, and resets the
   * mode. Type 0 gets the tab sort options, types 1 and 2 get the list sort options, and any other
   * type keeps the current sort items.
   */
  fun applySegment(targetSegment: TaskListModelSegmentModel) {
    filterModel.switchSegment(targetSegment)
    filterModel.rebuildFragmentTypes()
    topBarViewModel.selectedTab.setValue(null)
    topBarViewModel.showFilterPopWindow()
    filterModel.applyMode(null)
    topBarViewModel.resetCurrentTabIndex()
    when (targetSegment.type) {
      0 -> {
        topBarViewModel.setSortItems(tabDataSource.getTabSortOptions())
      }

      1, 2 -> {
        topBarViewModel.setSortItems(tabDataSource.getListSortOptions())
      }
    }
  }

  private fun loadMore() {
    Logger.d(logTag, "loadMore")
    requestList()
  }

  private val adapter: AlternateSearchAdapter by lazy {
    AlternateSearchAdapter().apply {
      // Load-more calls requestList without reset, so the page number in adapter.pageInfo is sent
      // and the rows are appended rather than replaced.
      loadMoreModule.setOnLoadMoreListener {
        loadMore()
      }

      setOnItemClickListener { _, view, pos ->
        ReportManager.trackEvent(view.context, "x03001006")

        // This preference picks between the two detail routes; both receive the same workOrderId.
        if (PreferenceUtils.getBooleanValue("switch_work_order_detail")
        ) {
          getItem(pos).let {
            ARouter.getInstance().build("/task/work_order/go/details_v1")
              .withString("work_order_id", it.workOrderId)
              .navigation()
          }
        } else {
          getItem(pos).let {
            ARouter.getInstance().build("/task/work_order/go/details")
              .withString("work_order_id", it.workOrderId)
              .navigation()
          }
        }

      }
    }
  }

  private fun finishInitRefreshOf() {
    // isReady must be cleared first, because refreshList returns at once while it is set.
    isReady = false
    refreshList(true)
    Logger.d(logTag, "跳转，完全设置完成刷新")
  }


  fun resetListState(reset: Boolean) {
    // Clears paging and rows only when reset is true, that is, for a first-page load; a load-more
    // result keeps the rows it appends to.
    if (reset) {
      showContent()
      adapter.resetPaging()
      adapter.setNewData(null)
    }
  }

  /**
   * With shouldTabRequest set, the tab index and tabs are cleared and requestTab fetches them
   * again, fetching counts too in process mode; otherwise only requestTabNodesNum runs. Either way
   * the list restarts from the first page. isReady is not checked here, so pull-to-refresh always
   * reloads.
   */
  fun reloadList(shouldTabRequest: Boolean = false) {
    Logger.d(logTag, "fresh")
    if (shouldTabRequest) {
      topBarViewModel.resetCurrentTabIndex()
      topBarViewModel.setTabItems(null)
      requestTab()
    } else {
      requestTabNodesNum()
    }

    adapter.resetPaging()
    adapter.setNewData(null)
    showContent()
    requestList(true)
  }

  fun getCurrentTabId(): String? {
    // Only a non-empty String type is sent as the process node; an empty type, which the "all" tab
    // uses in requestTabNodesNum, becomes null, so no node filter is applied.
    return topBarViewModel.selectedTab.value?.type?.let {
      if (it is String && !TextUtils.isEmpty(it)) it else null
    }
  }

  fun getCommunityIdOrNull(): String? {
    return if (!TextUtils.isEmpty(topBarViewModel.communityId)) topBarViewModel.communityId else null
  }

  fun refreshList(refreshSegment: Boolean = false) {
    if (isReady) return
    // The spinner is shown before loading, and requestList hides it when any result arrives;
    // refreshSegment is passed on as shouldTabRequest.
    binding.refreshLayout.isRefreshing = true
    reloadList(refreshSegment)
  }

  override fun onJump() {

    isReady = true
    val jumpIndex = workJobPageHelper.computeJumpIndex(
      communityService.isCommunityValid("customer_order_Apppage"),
      topBarViewModel.segmentTabs.size
    )

    // A negative index leaves the segment unchanged. Otherwise the indicator moves and
    // selectedSegment is set; any refresh started by its observer returns early because isReady is
    // set.
    if (jumpIndex >= 0) {
      topBarViewModel.viewBinding.filterTypeSegment.setIndicator(jumpIndex)

      val targetSegment =
        topBarViewModel.segmentTabs[jumpIndex]

      topBarViewModel.selectedSegment.setValue(targetSegment)
    }


    // Filters are applied before sorting, because applySortData reads filterModel and the segment
    // type that may just have changed.
    workJobPageHelper.applyFilterData(filterModel)
    topBarViewModel.updateFilterState()

    workJobPageHelper
      .applySortData(
        filterModel,
        jumpIndex,
        topBarViewModel.selectedSegment.value?.type,
        tabDataSource

      )

    topBarViewModel.selectSort(filterModel.getCurrentSelectionState())
    topBarViewModel.updateFilterPopWindow()
    topBarViewModel.selectTab(0)

    // Runs finishInitRefreshOf 50 ms later on the view's thread. Until then isReady blocks the
    // refreshes set off by the sort, tab and segment changes above, so the list loads once with
    // the final state.
    binding.root.postDelayed(
      {
        finishInitRefreshOf()
      },
      50
    )
  }


  override fun initView() {
    initTopBar()
    // Pull-to-refresh calls reloadList directly, without a tab reload and without the isReady
    // check.
    binding.refreshLayout.setOnRefreshListener { reloadList() }


    binding.listView.layoutManager = LinearLayoutManager(requireContext())
    binding.listView.adapter = adapter
    Logger.d(logTag, "跳转，初始化刷新")
    refreshList()
  }

  override fun initData() {
    // Fetches the tab strip once; the list itself is first loaded by refreshList in initView.
    requestTabs()

    EventBus.observe(
      "work_order_operation",
      this
    ) {
      onOperationChanged(it)
    }

    EventBus.observe(
      "filter_type",
      this
    ) {
      onFilterTypeChanged(it)
    }
  }

  private fun onOperationChanged(it: ConsumableEvent) {
    Logger.d(logTag, "LiveDataBus work_order_operation")
    refreshList()
  }

  private fun onFilterTypeChanged(event: ConsumableEvent) {
    Logger.d(logTag, "LiveDataBus EVENT_MAIN_RED_DOT")
    (event.value as String?)?.let { type ->
      workJobPageHelper.onNotification(type)
    }
  }

  private fun requestTabs() {
    requestTab()
  }

  /**
   * On success the tab list is the "all" tab from createAllTab followed by one tab per returned
   * node. In process mode the tabs are shown only after requestTabNodesNum adds counts; otherwise
   * they are shown as they are. A failed call or null data leaves the current tabs unchanged.
   */
  fun requestTab() {
    requestTabJob?.cancel()
    requestTabJob = lifecycleScope.launch {
      val response = apiCall {
        WorkOrderApi.getInstance().workOrderProcessNode(filterModel.getEffectiveModeValue())
      }

      if (response.isSuccess()) {
        response.data?.let { nodes ->
          val tab = arrayListOf(tabDataSource.createAllTab())
          tab.addAll(nodes.map { it.toTabItem() })

          filterModel.setDataList(tab)
          if (filterModel.isProcessMode()) {
            requestTabNodesNum()
          } else {
            topBarViewModel.setTabItems(tab)
          }
        }
      }
    }
  }

  /**
   * Only segment types 1 (unfinished) and 2 (supervise) have counts; any other type returns
   * without touching the tabs.
   */
  fun requestTabNodesNum() {
    requestTabNodesNumJob?.cancel()
    requestTabNodesNumJob = lifecycleScope.launch {
      val result = when (topBarViewModel.selectedSegment.value?.type) {
        1 -> apiCall { WorkOrderApi.getInstance().getUnfinishedCount() }
        2 -> apiCall { WorkOrderApi.getInstance().getSuperviseCount() }
        else -> return@launch
      }
      if (result.isSuccess()) {
        result.data?.let { nodeCountMap ->
          val currentTabs = filterModel.getDataList()
          if (currentTabs.isNullOrEmpty()) return@launch

          val updatedTabs = mutableListOf<TaskListTabItemModel>()
          var allTabItem: TaskListTabItemModel? = null

          // Example: counts {A:3, C:2} with tabs [all "", A, B, C] give [all 5, A 3, C 2]; B has
          // no entry, so it counts as 0 and is dropped. The total adds every value in the map,
          // including nodes that have no tab.
          val totalCount = nodeCountMap.values.sum()
          currentTabs.forEach { tabItem ->
            val nodeCount = nodeCountMap[tabItem.type] ?: 0
            when {
              // the "all" tab is always kept; its -1 is replaced by the total below
              tabItem.type == "" -> {
                // The "all" tab gets -1 here because the total is assigned only after the loop.
                allTabItem =
                  TaskListTabItemModel(tabItem.name, tabItem.type, -1).apply {
                    updatedTabs.add(this)
                  }
              }

              nodeCount != 0 -> {
                updatedTabs.add(
                  TaskListTabItemModel(tabItem.name, tabItem.type, nodeCount)
                )
              }
            }
          }
          allTabItem?.num = totalCount

          topBarViewModel.setTabItems(updatedTabs)
        }
      }
    }
  }

  private fun requestList(reset: Boolean = false) {

    Logger.d(logTag, "跳转刷新")

    requestListJob?.cancel()
    requestListJob = lifecycleScope.launch {
      // Every filter, the paging position and the segment-based sort come from the current state
      // of filterModel, the top bar and the adapter when the coroutine runs.
      val result = apiCall {
        apiService
          .queryWorkOrderList(
            WorkOrderListRequest(
              communityId = getCommunityIdOrNull(),
              processNode = getCurrentTabId(),
              myTaskEvent = filterModel.getCurrentThreeLevelValue(),
              classifyIds = filterModel.getThreeLevel(),
              sources = filterModel.getCurrentSelectionStates(),
              chargeService = filterModel.getCurrentThreeLevelId(),
              workOrderTimeoutValue = filterModel.getCurrentThreeLevelCode(),
              createTimeEnd = filterModel.getDateEnd(),
              createTimeStart = filterModel.getDateBegin(),
              pageNum = adapter.pageInfo.pageNum,
              pageSize = adapter.pageInfo.pageSize,
              type = filterModel.getEffectiveModeValue(),
              sort = filterModel.getInitialCenterFilterId(
                topBarViewModel.selectedSegment.value?.type,
                tabDataSource
              )
            )
          )
      }

      // The spinner is hidden whether the call succeeds or fails.
      binding.refreshLayout.isRefreshing = false
      if (result.isSuccess()) {
        resetListState(reset)
        val data = result.data
        // The lambda shows the empty-data state when the adapter reports nothing to show.
        adapter.loadDataAndPage(
          data?.pageCount,
          data?.data
        ) {
          showCustomState(
            DrawableRes.ic_empty_data,
            getString(TaskResourceIds.empty_data)
          )
        }
        // Other screens receive the row-count text through this event, and the top bar's dataList
        // mirrors the adapter rows.
        EventBus.post(
          "task_work_order_count_update",
          ConsumableEvent(data = data?.getRowCountText())
        )

        topBarViewModel.dataList.value = adapter.data
      } else {
        resetListState(reset)
        // The full error view with a reload button appears only on the first page; the toast with
        // the server message shows in either case.
        adapter.checkIsFirstPage { isFirstPage ->
          if (isFirstPage) {
            showError(null, true) {
              refreshList()
            }
          }
          ToastHelper.showToast(result.message)
        }
      }
    }
  }

  override fun onResume() {
    super.onResume()

    ReportManager.trackEvent(requireContext(), "x03001001")
  }

  override fun showError(
    message: String?,
    showReload: Boolean?,
    reload: View.OnClickListener
  ) {
    super.showError(message, showReload, reload)
    // Clears the adapter so no earlier rows remain under the error view.
    adapter.setList(ArrayList())
  }

  override fun showCustomState(
    code: Int?,
    message: String?,
    description: String?,
    reloadText: String?,
    reloadListener: View.OnClickListener?
  ) {
    super.showCustomState(code, message, description, reloadText, reloadListener)
    // Clears the adapter so no earlier rows remain under the empty or custom state view.
    adapter.setList(ArrayList())
  }
}
