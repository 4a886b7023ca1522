/*
 * Holds the state behind a device log screen with three tabs: the operation log, work orders and
 * plan tasks, each paged from the charge API. Every tab has its own Pager, whose factory records
 * the newest PagingSource so later calls can invalidate it. The sources read the device ID from
 * `page`, and the task sources read the tab's filter parameters, at load time rather than at
 * construction. Filter popups write selections into `selectedFilters`, recompute `filterActive`,
 * and invalidate the affected source so it reloads with the new parameters.
 */
package com.belberio.norvatro.work.deviceLogger.viewModel

import android.view.View
import androidx.collection.ArraySet
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.cachedIn
import com.belberio.norvatro.work.api.ChargeApiService
import com.belberio.norvatro.work.deviceLogger.model.DeviceLogItem
import com.belberio.norvatro.work.deviceLogger.model.DeviceLogPageRequest
import com.belberio.norvatro.work.deviceLogger.model.DeviceLogTab
import com.belberio.norvatro.work.deviceLogger.model.DevicePlanTaskRequest
import com.belberio.norvatro.work.deviceLogger.model.PlanTaskItem
import com.belberio.norvatro.work.deviceLogger.model.WorkOrderItem
import com.belberio.lib.common.filter.topMenu.TopMenuDataProvider
import com.belberio.lib.common.filter.topMenu.TopMenuModel
import com.belberio.lib.common.filter.topMenu.createBuilder
import com.belberio.lib.common.filter.topMenu.toParamMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import density.DensityUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Tab selection, popup visibility and per-tab filter selections feed one `filterActive` flag, and
 * each change to them recomputes it.
 */
class DeviceLoggerViewModel : ViewModel() {

    // 使用 ChargeApiService
    private val api by lazy { ChargeApiService.getInstance() }

    // 作为设备 ID 传给各 PagingSource
    private val page = MutableStateFlow(0)

    /**
     * Drives `currentSource`, the filter provider choice and `filterActive`; the operation log tab
     * is selected first.
     */
    private val selectedTab: MutableStateFlow<DeviceLogTab> = MutableStateFlow(DeviceLogTab.OPERATION_LOG)

    val selectedTabFlow = selectedTab.asStateFlow()

    /**
     * Plain field rather than a flow; it only reaches observers through `filterActive`.
     */
    private var filterVisible = false

    private val deviceWorkOrderFilterProvider by lazy {
        TopMenuDataProvider(
            arrayOf("device_workorder_list")
        )
    }

    private val deviceTaskFilterProvider by lazy {
        TopMenuDataProvider(arrayOf("device_planjob_list"))
    }

    /**
     * One entry per tab, set in init; updates replace the whole map so collectors see a new value.
     */
    private val selectedFilters = MutableStateFlow<Map<DeviceLogTab, Set<TopMenuModel>>>(emptyMap())
    val selectedFiltersFlow = selectedFilters.asStateFlow()

    /**
     * True while the filter popup is open or when the selected tab has at least one selection.
     */
    private val filterActive = MutableStateFlow(false)
    val filterActiveFlow = filterActive.asStateFlow()

    /** 返回当前 Tab 对应的 PagingSource，用于刷新 */
    private val currentSource
        get() = when (selectedTab.value) {
            // Each value is null until its Pager has created a source, so callers must handle
            // null.
            DeviceLogTab.DEVICE_WORK_ORDER -> workOrderSource
            DeviceLogTab.DEVICE_TASK -> planTaskSource
            DeviceLogTab.OPERATION_LOG -> operationLogSource
        }

    // 各 Tab 最近创建的 PagingSource
    private var operationLogSource: OperateLogPagingSource? = null
    /**
     * The same class serves both task tabs, told apart by the tab passed to it.
     */
    private var workOrderSource: TaskPagingSource? = null
    private var planTaskSource: TaskPagingSource? = null

    /**
     * Runs before the Pager properties further down are initialized, so every tab already has an
     * empty set before any source first calls `getFilterParams`.
     */
    init {
        // 初始化已选筛选
        selectedFilters.value = DeviceLogTab.entries.associateWith { ArraySet<TopMenuModel>() }
    }

    /**
     * A new formatter per call, with the China locale.
     */
    private fun formatDate(date: Date, pattern: String): String =
        SimpleDateFormat(pattern, Locale.CHINA).format(date)

    /**
     * Converts the tab's selections into request parameters with every value turned into a string.
     * For `startTime` and `endTime` it looks up a selection whose extra info holds that key and,
     * if the stored value is a Date, formats it as `yyyy-MM-dd`; otherwise the stringified value
     * stays.
     */
    private fun getFilterParams(tab: DeviceLogTab): Map<String, String> {
        val selected = selectedFilters.value[tab].orEmpty()
        return selected.toParamMap().mapValues { it.value.toString() }.mapValues { (key, value) ->
            if (key == "startTime" || key == "endTime") {
                val model = selected.find { it.extraInfo?.containsKey(key) == true }
                val dateValue = model?.extraInfo?.get(key)
                if (dateValue is Date) {
                    formatDate(dateValue, TIME_FORMAT)
                } else value
            } else value
        }
    }

    private fun getFilterProvider(tab: DeviceLogTab): TopMenuDataProvider {
        return when (tab) {
            DeviceLogTab.DEVICE_WORK_ORDER -> deviceWorkOrderFilterProvider
            DeviceLogTab.DEVICE_TASK -> deviceTaskFilterProvider
            // The operation log has no filter menu, so opening the filter on that tab throws.
            DeviceLogTab.OPERATION_LOG -> throw IllegalStateException("操作日志不支持筛选")
        }
    }

    /**
     * Stores the device ID the sources read; it takes effect on their next load, since nothing is
     * invalidated here.
     */
    fun setPage(pageNum: Int) {
        page.value = pageNum
    }

    /**
     * Opens a 310 dp filter popup for the selected tab. Both callbacks read `selectedTab` when
     * they fire, write the selection (empty for a plain click, the chosen items otherwise), mark
     * the popup closed, dismiss it and trigger a reload.
     */
    fun onFilterClick(v: View) {
        setFilterVisible(true)
        val provider = getFilterProvider(selectedTab.value)
        createBuilder()
            .setSize(width = DensityUtils.dp2px(v.context, 310f))
            .setDataProvider(provider)
            .onDismiss { setFilterVisible(false) }
            .onClick { _, menuController ->
                updateFilters(selectedTab.value, emptySet())
                setFilterVisible(false)
                menuController?.dismiss()
                invalidateCurrentSource()
            }
            .onSelectionChanged { _, menuController, selectedItems ->
                updateFilters(selectedTab.value, selectedItems)
                setFilterVisible(false)
                menuController?.dismiss()
                invalidateCurrentSource()
            }
            .createPopupWindow(v.context)
            .show(v)
    }

    /** 使 PagingSource 失效，通知 Paging 重新加载数据 */
    fun invalidateCurrentSource() {
        // Does nothing if the current tab's source has not been created yet.
        currentSource?.invalidate()
    }

    fun selectTab(tab: DeviceLogTab) {
        // Selecting the tab that is already selected does not recompute `filterActive`.
        if (selectedTab.value != tab) {
            selectedTab.value = tab
            updateFilterActive()
        }
    }

    private fun updateFilterActive() {
        filterActive.value =
            filterVisible || selectedFilters.value[selectedTab.value]?.isNotEmpty() == true
    }

    /**
     * Invalidates only while the work order tab is selected; on other tabs the call has no effect.
     */
    fun refreshWorkOrders() {
        if (selectedTab.value == DeviceLogTab.DEVICE_WORK_ORDER) {
            workOrderSource?.invalidate()
        }
    }

    /**
     * Replaces only this tab's entry, then invalidates that tab's source so its next load reads
     * the new parameters; the operation log is left alone.
     */
    private fun updateFilters(tab: DeviceLogTab, models: Set<TopMenuModel>) {
        selectedFilters.update { it + (tab to models) }
        updateFilterActive()
        when (tab) {
            DeviceLogTab.DEVICE_WORK_ORDER -> workOrderSource?.invalidate()
            DeviceLogTab.DEVICE_TASK -> planTaskSource?.invalidate()
            else -> {} // 操作日志不刷新
        }
    }

    /**
     * Skips the recompute when the visibility is unchanged.
     */
    private fun setFilterVisible(visible: Boolean) {
        if (filterVisible != visible) {
            filterVisible = visible
            updateFilterActive()
        }
    }

    companion object {
        private const val DEFAULT_PAGE_SIZE = 20
        private const val TIME_FORMAT = "yyyy-MM-dd"
    }

    /**
     * The Pager properties are declared after the fields their factories use (`page`, `api`) and
     * are created once with the ViewModel; `cachedIn` shares the loaded pages within
     * `viewModelScope`.
     */
    val operationLogPagingData: Flow<PagingData<DeviceLogItem>> = Pager(
        config = PagingConfig(pageSize = DEFAULT_PAGE_SIZE, prefetchDistance = 1, enablePlaceholders = false, initialLoadSize = DEFAULT_PAGE_SIZE),
        pagingSourceFactory = {
            OperateLogPagingSource(
                getDeviceId = { page.value },
                api = api,
                pageSize = DEFAULT_PAGE_SIZE
            ).also { operationLogSource = it }
        },

        ).flow.cachedIn(viewModelScope)

    /**
     * Each new source from this factory replaces `workOrderSource`, so invalidation always targets
     * the live one.
     */
    val workOrderPagingData: Flow<PagingData<DeviceLogItem>> = Pager(
        config = PagingConfig(pageSize = DEFAULT_PAGE_SIZE, prefetchDistance = 1, enablePlaceholders = false, initialLoadSize = DEFAULT_PAGE_SIZE),
        pagingSourceFactory = {
            TaskPagingSource(
                DeviceLogTab.DEVICE_WORK_ORDER,
                { page.value },
                { getFilterParams(DeviceLogTab.DEVICE_WORK_ORDER) },
                api
            ).also { workOrderSource = it }
        },

        ).flow.cachedIn(viewModelScope)

    val planTaskPagingData: Flow<PagingData<DeviceLogItem>> = Pager(
        config = PagingConfig(pageSize = DEFAULT_PAGE_SIZE, prefetchDistance = 1, enablePlaceholders = false, initialLoadSize = DEFAULT_PAGE_SIZE),
        pagingSourceFactory = {
            TaskPagingSource(
                DeviceLogTab.DEVICE_TASK,
                { page.value },
                { getFilterParams(DeviceLogTab.DEVICE_TASK) },
                api
            ).also { planTaskSource = it }
        },
    ).flow.cachedIn(viewModelScope)

    // 自定义 PagingSource（操作日志）
    class OperateLogPagingSource(
        private val getDeviceId: () -> Int,
        private val api: ChargeApiService,
        private val pageSize: Int
    ) : PagingSource<Int, DeviceLogItem>() {
        // Returning null makes every refresh start again from the first key.
        override fun getRefreshKey(state: PagingState<Int, DeviceLogItem>): Int? = null
        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, DeviceLogItem> {
            return try {
                // The first load uses key 0; later keys come from the previous page's last log ID,
                // so the key works as a cursor rather than a page number.
                val pageNum = params.key ?: 0
                val resp =
                    api.listOperateLogs(DeviceLogPageRequest(getDeviceId(), pageSize, pageNum))
                if (resp.isSuccess()) {
                    val list = resp.data.orEmpty()
                        .map { DeviceLogItem.OperationLogItem(it) }
                    // A full page means more may follow. With page size 20, if 20 items arrive and
                    // the last has ID 512, the next request is sent with 512; with 19 items,
                    // paging ends.
                    val nextKey =
                        if (list.size >= pageSize) list.lastOrNull()?.log?.id else null
                    LoadResult.Page(
                        data = list,
                        prevKey = null,
                        nextKey = nextKey
                    )
                } else {
                    // Falls back to a fixed message when the server gives none or an empty one.
                    LoadResult.Error(Exception(resp.message.orEmpty().ifEmpty { "加载失败" }))
                }
            } catch (e: Exception) {
                LoadResult.Error(e)
            }
        }
    }

    // 通用任务类 PagingSource（工单/计划任务）
    class TaskPagingSource(
        private val tab: DeviceLogTab,
        private val getDeviceId: () -> Int,
        private val getFilterParams: () -> Map<String, String>,
        private val api: ChargeApiService
    ) : PagingSource<Int, DeviceLogItem>() {
        /**
         * Returning null makes every refresh start from page 1.
         */
        override fun getRefreshKey(state: PagingState<Int, DeviceLogItem>): Int? = null
        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, DeviceLogItem> {
            // Page numbers start at 1 here, unlike the operation log source.
            val pageNum = params.key ?: 1
            // Read per load, so a reload after a filter change uses the latest selections.
            val filterParams = getFilterParams()
            val request = DevicePlanTaskRequest(
                deviceId = getDeviceId().toString(),
                pageNum = pageNum,
                pageSize = DEFAULT_PAGE_SIZE,
                timeQueryType = filterParams["timeQueryType"],
                startTime = filterParams["startTime"],
                endTime = filterParams["endTime"]
            )
            return try {
                val resp =
                    when (tab) {
                        DeviceLogTab.DEVICE_WORK_ORDER -> api.listWorkOrders(request)
                        DeviceLogTab.DEVICE_TASK -> api.listPlanTasks(request)
                        else -> return LoadResult.Error(IllegalStateException("不支持的 Tab"))
                    }
                if (resp.isSuccess()) {
                    val multi = resp.data
                    val list: List<DeviceLogItem> = when (tab) {
                        DeviceLogTab.DEVICE_WORK_ORDER -> (multi?.list
                            .orEmpty() as List<WorkOrderItem>).map { DeviceLogItem.WorkOrderItemWrap(it) }

                        DeviceLogTab.DEVICE_TASK -> (multi?.list
                            .orEmpty() as List<PlanTaskItem>).map { DeviceLogItem.PlanTaskItemWrap(it) }

                        else -> emptyList()
                    }
                    // With `pages` = 3, page 1 leads to 2, page 2 to 3, and page 3 ends paging;
                    // missing data counts as 0 pages and ends it at once.
                    val nextKey = if (pageNum < (multi?.pages ?: 0)) pageNum + 1 else null
                    LoadResult.Page(
                        data = list,
                        prevKey = null,
                        nextKey = nextKey
                    )
                } else {
                    LoadResult.Error(Exception(resp.message.orEmpty().ifEmpty { "加载失败" }))
                }
            } catch (e: Exception) {
                // Network or parsing failures become an error result instead of escaping the load
                // call.
                LoadResult.Error(e)
            }
        }
    }
}
