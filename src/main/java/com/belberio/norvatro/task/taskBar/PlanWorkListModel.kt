/*
 * Holds the plan-work list's filter state and serves it to the filter popup through
 * TaskFilterHandler. The constructor lists keep the saved choices, and a lazily built TaskBarModel
 * (cacheResult) holds the working copy that the popup edits and that the getters read. applyResult
 * writes confirmed popup results into cacheResult, and resetFilters2 copies the saved lists back.
 * The segment type stored in cacheResult decides which status options are shown and preselected,
 * so setTargetSegment must run before status data is rebuilt. The four refreshFlagType fields and
 * needRefreshData are read-and-clear flags that tell each popup tab once that it should reload.
 */
package com.belberio.norvatro.task.taskBar

import com.belberio.norvatro.task.bean.planjob.PlanJobConfig
import com.belberio.lib.utils.Logger

class PlanWorkListModel(
    val fragmentTypes: List<FilterTabItemModel>,
    /** 执行人筛选，保存最后的结果 */
    var targetFilter: List<TaskFilterChoiceItem>,
    /** 日期筛选，保存最后的结果 */
    var dateFilter: DateFilter,
    /** 任务状态筛选，保存最后的结果 */
    var statusFilter: List<TaskFilterChoiceItem>,
) : TaskFilterHandler {
    companion object

    /** 标记是否根据筛选条件，再次刷新数据 */
    private var needRefreshData = false

    /** 标记任务状态筛选页，是否需要刷新 */
    private var refreshFlagType2 = false

    /** 标记任务来源筛选页，是否需要刷新 */
    private var refreshFlagType1 = false

    /** 标记执行人筛选页，是否需要刷新 */
    private var refreshFlagType3 = false

    /** 标记日期范围筛选页，是否需要刷新 */
    private var refreshFlagType4 = false

    /** 从任务 3 级任务层级筛选中，选中的数据 */
    var planJobTypes: List<FilterTreeNode>? = null

    /** 供筛选页面使用的参数 */
    private val cacheResult: TaskBarModel by lazy {
        // The working copy starts out sharing the statusFilter list, so changes to the status
        // items show up in both.
        TaskBarModel().apply {
            this.groups = getStatusFilters()
        }
    }

    /** 获取所有选中的三级ID */
    val selectedIds: List<Int>
        get() = cacheResult.getSelectedIdsForKind5()

    /** 根据当前分段类型，更新子项的显示与选中状态 */
    private fun applyItemRule(item: TaskFilterChoiceItem) {
        // Only the Pause item depends on the segment: STATUS_TYPE0 hides and deselects it,
        // STATUS_TYPE1 only shows it and keeps its selection, and any other segment leaves it
        // unchanged.
        val seg = cacheResult.segmentModel.type
        when (item.type) {
            "Pause" -> {
                when (seg) {
                    SegmentType.STATUS_TYPE0 -> {
                        item.isViewVisible = false
                        item.isFakeSelected = false
                        item.isSelected = false
                    }

                    SegmentType.STATUS_TYPE1 -> {
                        item.isViewVisible = true
                    }
                }
            }

            else -> {
                // Every non-Pause item is made visible and deselected, whatever the segment.
                item.isViewVisible = true
                item.isSelected = false
                item.isFakeSelected = false
            }
        }
    }

    /** 重置各筛选条件为保存的结果，并标记各筛选页需要刷新 */
    fun resetFilters2() {
        // The saved lists are restored into cacheResult before the status items are rebuilt, and
        // each tab is flagged afterwards, so every page reloads from the restored data the next
        // time isTabEnabled is asked.
        updateJobTypes(planJobTypes)
        updateDateFilter(dateFilter)
        updateTargetFilter(targetFilter)
        cacheResult.groups = statusFilter
        resetMissionStatusFilterData()
        cacheResult.clearData()
        markAllTabsForRefresh()
    }

    private fun updateJobTypes(types: List<FilterTreeNode>?) { cacheResult.items = types }
    private fun updateDateFilter(date: DateFilter) { cacheResult.footer = date }
    private fun updateTargetFilter(target: List<TaskFilterChoiceItem>) { cacheResult.extraGroups = target }

    /** 标记各筛选页需要刷新 */
    fun markAllTabsForRefresh() {
        refreshFlagType2 = true
        refreshFlagType1 = true
        refreshFlagType3 = true
        refreshFlagType4 = true
    }

    /** 根据配置更新任务层级数据 */
    fun updatePlanJobConfig(config: PlanJobConfig?) {
        planJobTypes = config?.typeList
    }

    /**
     * 11 全部, 12 异常
     * */
    fun getMissionStatusCode(): Int {
        // For example, a STATUS_TYPE1 segment gives 12, and STATUS_TYPE0 or STATUS_TYPE2 gives 11.
        return when (cacheResult.segmentModel.type) {
            SegmentType.STATUS_TYPE1 -> 12
            else -> 11
        }
    }

    fun getSelectedStatusIds(): List<Int> = cacheResult.getSelectedIdPath().orEmpty()

    /** 选择的层级 */
    fun getSelectedTypeIds(): List<Int> {
        // Only the deepest chosen node is sent, so the result has either one id or none.
        val deep = cacheResult.getDeepestItemId()
        return if (deep != null) {
            listOf(deep)
        } else emptyList()
    }

    fun getTargetIds(): List<Int> = cacheResult.getSelectedIdsForKind4()

    fun getLabelKeys(): List<String> = this.cacheResult.getSelectedNamesForKind1()

    fun getDateStart(): String? = cacheResult.footer?.startDate

    fun getDateEnd(): String? = cacheResult.footer?.endDate

    fun getExtraLabels(): List<String> = cacheResult.getSelectedNamesForKind2()

    private fun forEachItemOfType(type: Int, action: (TaskFilterChoiceItem) -> Unit) {
        // Visits the children of each status group whose type matches and skips groups whose child
        // list is null.
        statusFilter.forEach { group ->
            if (group.type == type) {
                group.child?.forEach { action(it) }
            }
        }
    }

    /**
     * 重置任务状态筛选选项
     * */
    fun resetMissionStatusFilterData() {
        Logger.d("PlanWorkListModel", "resetMissionStatusFilterData")
        // Each branch sets isSelected and isFakeSelected together, so the saved choice and the
        // highlighted choice agree after a reset.
        when (cacheResult.segmentModel.type) {
            SegmentType.STATUS_TYPE0 -> {
                forEachItemOfType(1) { applyItemRule(it) }
            }

            SegmentType.STATUS_TYPE2 -> {
                // In STATUS_TYPE2, UnStarted, Doing and Pause start out selected, Done is hidden,
                // and every other option is visible but not selected.
                forEachItemOfType(1) {
                    when (it.type) {
                        "UnStarted",
                        "Doing",
                        "Pause",
                            -> {
                            it.isViewVisible = true
                            it.isSelected = true
                            it.isFakeSelected = true
                        }

                        "Done" -> {
                            it.isViewVisible = false
                            it.isSelected = false
                            it.isFakeSelected = false
                        }

                        else -> {
                            it.isViewVisible = true
                            it.isSelected = false
                            it.isFakeSelected = false
                        }
                    }
                }
            }

            SegmentType.STATUS_TYPE1 -> {
                // In STATUS_TYPE1 every option is visible and everything except Close is
                // preselected.
                forEachItemOfType(1) {
                    it.isViewVisible = true
                    if (it.type != "Close") {
                        it.isSelected = true
                        it.isFakeSelected = true
                    } else {
                        it.isSelected = false
                        it.isFakeSelected = false
                    }
                }
            }
        }

        // Clearing isChildChanged makes the preset choices count as defaults, so hasPendingFilter
        // and hasActiveStatusFilter do not report them as a user filter.
        statusFilter.filter { it.type == 1 }.forEach {
            it.isChildChanged = false
        }
        // The type-4 group is shown only in the STATUS_TYPE1 segment.
        statusFilter.firstOrNull { it.type == 4 }
            ?.isViewVisible = cacheResult.segmentModel.type == SegmentType.STATUS_TYPE1
        notifyFilterChanged()
    }

    fun setTargetSegment(targetSegment: TaskListModelSegmentModel) {
        // The segment is stored first because resetMissionStatusFilterData reads it to pick its
        // branch.
        cacheResult.segmentModel = targetSegment
        refreshFlagType2 = true
        // Both flags are consumed once: refreshFlagType2 by isTabEnabled and needRefreshData by
        // isTabSelected on the status tab.
        needRefreshData = true
        resetMissionStatusFilterData()
    }

    fun updateSelection(selection: CheckBadgeItem) {
        cacheResult.selection = selection
    }

    val currentPosition: Int
        get() = cacheResult.selectedId ?: 1

    val statusType: Int
        get() = cacheResult.segmentModel.type

    /** The search screen's plan-job types (TaskSearchViewModel: 10, 11, 12), one per segment type. */
    val searchType: Int
        get() = 10 + statusType

    val sort: Int?
        get() {
            return cacheResult.getFirstSelectedIdInGroup3()
        }

    /**
     * 判断是否是【类型1】
     * */
    val isFilterTypeOne: Boolean get() = cacheResult.segmentModel.type == SegmentType.STATUS_TYPE1

    /**
     * 若任意 type=1 子项 isChildChanged 为 true，
     * 或任意其他子项处于待确认状态，
     * 即认为“有待确认的筛选变更”。
     */
    fun hasPendingFilter(): Boolean {
        // Status groups of type 1 count by their own isChildChanged flag, and every other group
        // counts when cacheResult finds a checked child in it.
        return statusFilter.any { item ->
            if (item.type == 1) item.isChildChanged
            else cacheResult.hasCheckedChild(item)
        }
    }

    /**
     * 判断是否已经点击确认，真正开始筛选了
     * */
    fun hasActiveStatusFilter(): Boolean {
        // Same test as hasPendingFilter, except that non-type-1 groups are checked with
        // hasChildSelected.
        return statusFilter.any { item ->
            if (item.type == 1) item.isChildChanged
            else cacheResult.hasChildSelected(item)
        }
    }

    /**
     * 供 filterPopUp 使用，在点击确认后重新绑定选择的数据
     * */
    override fun applyResult(data: FilterResultItemModel) {
        // A missing or unknown tab type leaves cacheResult unchanged.
        when (data.filterType?.selfType) {
            TaskFilterHandler.FILTER_TYPE3 -> {
                cacheResult.extraGroups = data.choicesResult
            }

            TaskFilterHandler.FILTER_TYPE2 -> {
                cacheResult.groups = data.choicesResult
            }

            TaskFilterHandler.FILTER_TYPE4 -> {
                cacheResult.footer = data.dateChoiceResult
            }

            TaskFilterHandler.FILTER_TYPE1 -> {
                cacheResult.items = data.threeLevelResult
            }
        }
    }

    override val isEnabled: Boolean get() {
        // 优先检查是否执行过【确认】操作，如果有，则可以清空数据
        if (hasActiveStatusFilter()) {
            return true
        }
        // 检查各标签页数据是否具有接口请求结果，即：是否已加载完成
        return cacheResult.hasAnyContent()
    }

    override val filterTabs: List<FilterTabItemModel> get() = this.fragmentTypes

    override fun getFilterRequest(tab: FilterTabItemModel?): FilterRequestModel {
        Logger.d("PlanWorkListModel", "requestInitFilterData ${tab?.name}")
        // Each tab gets the saved source data, not the edited copy in cacheResult, and an unknown
        // or null tab gets an empty request.
        return when (tab?.selfType) {
            TaskFilterHandler.FILTER_TYPE1 -> {
                FilterRequestModel(threeLevelChoiceFilter = this.planJobTypes)
            }

            TaskFilterHandler.FILTER_TYPE2 -> {
                FilterRequestModel(multiChoiceFilters = this.statusFilter)
            }

            TaskFilterHandler.FILTER_TYPE3 -> {
                FilterRequestModel(multiChoiceFilters = this.targetFilter)
            }

            TaskFilterHandler.FILTER_TYPE4 -> {
                FilterRequestModel(dateChoiceFilters = this.dateFilter)
            }

            else -> {
                FilterRequestModel()
            }
        }
    }

    /**
     * 供 filterPopUp ，点击【确认】按钮之后，用于测试头部【任务筛选】按钮的数据
     * */
    override fun hasChanges(): Boolean {
        return hasPendingFilter() || cacheResult.hasAnyContentWithGroups()
    }

    /**
     * 手动修改数据
     * */
    override fun resetFilters() {
        cacheResult.applySelection()
    }

    /**
     * 用与点击【清空】按钮后，类似 resetFilters2 功能，重新绑定数据
     * */
    override fun clearSelections() {
        this.resetMissionStatusFilterData()
    }

    override fun isTabSelected(tab: FilterTabItemModel?): Boolean {
        // Returns true just once after setTargetSegment, and only for the status tab, because the
        // flag is cleared here.
        if (this.needRefreshData && tab?.selfType == TaskFilterHandler.FILTER_TYPE2) {
            Logger.d("PlanWorkListModel", "shouldRefreshDataAgain ${tab?.name}")
            this.needRefreshData = false
            return true
        }
        return false
    }

    override fun isTabEnabled(tab: FilterTabItemModel?): Boolean {
        // Each branch returns the flag and clears it, so a second call for the same tab returns
        // false until markAllTabsForRefresh or setTargetSegment sets it again.
        return when (tab?.selfType) {
            TaskFilterHandler.FILTER_TYPE2 -> {
                val old = refreshFlagType2
                refreshFlagType2 = false
                old
            }

            TaskFilterHandler.FILTER_TYPE1 -> {
                val old = refreshFlagType1
                refreshFlagType1 = false
                old
            }

            TaskFilterHandler.FILTER_TYPE3 -> {
                val old = refreshFlagType3
                refreshFlagType3 = false
                old
            }

            TaskFilterHandler.FILTER_TYPE4 -> {
                val old = refreshFlagType4
                refreshFlagType4 = false
                old
            }

            else -> false
        }
    }

    /**
     * 应用 1级状态选择的结果到2级数据
     * */
    fun notifyFilterChanged() {
        // The status list is rebound before applySelection runs, so the selection is taken from
        // the current items.
        cacheResult.groups = statusFilter
        this.resetFilters()
    }

    fun getStatusFilters(): List<TaskFilterChoiceItem> {
        return this.statusFilter
    }
}
