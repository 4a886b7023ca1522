/*
 * Keeps the filter selections for a task list. A lazily built TaskFilterState, cacheResult,
 * gathers what each filter tab's page sends back through applyResult, while the option lists given
 * to the constructor feed getFilterRequest. The segment model's type decides which tab list
 * rebuildFragmentTypes exposes as filterTabs. Tab gating uses one-shot flags that resetTabFlags
 * re-arms. The getters read cacheResult back, and tree values are reported only in segment type 0.
 */
package com.belberio.norvatro.task.taskBar

/**
 * 筛选条件管理类
 * 提供筛选状态的统一管理接口
 */
class FilterWorkListModel(
    val fragmentTypesAll: List<FilterTabItemModel>,
    val fragmentTypesWaiting: List<FilterTabItemModel>,
    var sourceFilters: List<TaskFilterChoiceItem>,
    var timeOutFilters: List<TaskFilterChoiceItem>,
    var moreFilters: List<TaskFilterChoiceItem>,
    var dateFilter: DateFilter
) : TaskFilterHandler {
    /**
     * The shared state that every getter reads and that applyResult, resetAll and switchSegment
     * write; it is public, so outside writes are seen by every getter here.
     */
    val cacheResult: TaskFilterState by lazy { TaskFilterState() }
    private val result: TaskFilterState by lazy { TaskFilterState() }

    /**
     * 设置筛选模式
     * @param mode 新的筛选模式
     */
    fun applyMode(mode: CheckBadgeItem?) {
        cacheResult.segmentState = mode
    }

    /** 重置各个Tab选中逻辑 */
    fun resetTabFlags() {
        // Re-arms every tab type so that isTabEnabled grants each type once more.
        type3Use = true
        type1Use = true
        type4Use = true
        type5Use = true
        type2Use = true
    }

    /**
     * filterTabs returns this same list object, so a later rebuild changes what earlier callers
     * hold.
     */
    private val fragmentTypes: ArrayList<FilterTabItemModel> = arrayListOf()
    /**
     * All flags start false, so isTabEnabled returns false for every type until resetTabFlags
     * runs.
     */
    private var type3Use: Boolean = false
    private var type1Use: Boolean = false
    private var type4Use: Boolean = false
    private var type5Use: Boolean = false
    private var type2Use: Boolean = false

    init {
        rebuildFragmentTypes()
    }

    /**
     * 根据当前模式动态调整 fragmentTypes 列表
     */
    fun rebuildFragmentTypes() {
        // Clearing first means a segment type other than 0, 1 or 2 leaves the tab list empty.
        fragmentTypes.clear()
        // For example, type 2 copies fragmentTypesWaiting and type 0 copies fragmentTypesAll.
        when (cacheResult.segmentModel.type) {
            0 -> {
                fragmentTypes.addAll(fragmentTypesAll)
            }

            1, 2 -> {
                fragmentTypes.addAll(fragmentTypesWaiting)
            }
        }
    }

    fun preselect(item: CheckBadgeItem) {
        cacheResult.segmentState = item
    }

    private var dataList: ArrayList<TaskListTabItemModel>? = null

    fun getDataList(): ArrayList<TaskListTabItemModel>? = dataList

    fun setDataList(newDataItems: ArrayList<TaskListTabItemModel>?) {
        this.dataList = newDataItems
    }

    /**
     * While true, the next isTabSelected call returns true for any tab; setInitialStartup(true)
     * re-arms this.
     */
    private var initialStartup: Boolean = true

    fun setInitialStartup(initialStartup: Boolean) {
        this.initialStartup = initialStartup
    }

    fun getInitialCenterFilterId(key: Any?, centerFilterRepository: TaskBarFilterConfig): Int {
        // Prefers the chosen segment's id, else the id of the default sort option for key; either
        // id must be an Int or the cast throws.
        return cacheResult.segmentState?.id as Int? ?: centerFilterRepository.getDefaultSortOption(key).id as Int
    }

    fun getThreeLevel(): List<String> {
        return cacheResult.selectedIdPath.orEmpty()
    }

    override fun isTabSelected(filterType: FilterTabItemModel?): Boolean {
        // Only the first call after startup bypasses canSelectTab; it also clears the flag.
        if (initialStartup) {
            initialStartup = false
            return true
        } else {
            return super.canSelectTab(filterType)
        }
    }

    override fun isTabEnabled(filterType: FilterTabItemModel?): Boolean {
        // Each type gets true once per reset: selfType 4 returns true, then false on the next
        // call. Null or unknown types always get false.
        return when(filterType?.selfType) {
            1 -> {
                if (type1Use) {
                    type1Use = false
                    true
                } else false
            }
            3 -> {
                if (type3Use) {
                    type3Use = false
                    true
                } else false
            }
            4 -> {
                if (type4Use) {
                    type4Use = false
                    true
                } else false
            }
            2 -> {
                if (type2Use) {
                    type2Use = false
                    true
                } else false
            }
            5 -> {
                if (type5Use) {
                    type5Use = false
                    true
                } else false
            }
            else -> false
        }
    }

    /**
     * 应用单个筛选条件中间页面的更改到状态中
     */
    override fun applyResult(data: FilterResultItemModel) {
        // Types 3, 4 and 5 store choicesResult in the primary, secondary and tertiary slots,
        // matching the source, time-out and more lists in getFilterRequest; an unknown type
        // changes nothing.
        when (data.filterType?.selfType) {
            1 -> cacheResult.treeItems = data.threeLevelResult
            2 -> cacheResult.dateFilter = data.dateChoiceResult
            3 -> cacheResult.primaryChoices = data.choicesResult
            4 -> cacheResult.secondaryChoices = data.choicesResult
            5 -> cacheResult.tertiaryChoices = data.choicesResult
        }
    }

    /**
     * 检查是否有应用的筛选
     */
    override val isEnabled: Boolean get() {
        return cacheResult.hasAnySelection()
    }

    override
    val filterTabs: List<FilterTabItemModel> get() = fragmentTypes

    override fun resetFilters() {
        cacheResult.applySelections()
    }

    override fun hasChanges(): Boolean {
        return cacheResult.hasActiveFilters()
    }

    /**
     * 按筛选Tab类型提供对应的筛选数据
     */
    override fun getFilterRequest(filterType: FilterTabItemModel?): FilterRequestModel {
        return when (filterType?.selfType) {
            // The tree tab gets an empty request, the same as an unknown type.
            1 -> FilterRequestModel()
            2 -> FilterRequestModel(dateChoiceFilters = dateFilter)
            3 -> FilterRequestModel(multiChoiceFilters = sourceFilters)
            4 -> FilterRequestModel(multiChoiceFilters = timeOutFilters)
            5 -> FilterRequestModel(multiChoiceFilters = moreFilters)
            else -> FilterRequestModel()
        }
    }

    override fun clearSelections() {
        resetAll()
    }

    /**
     * 重置所有筛选条件为默认状态
     */
    fun resetAll() {
        // Clears the option lists as well as the gathered state, so later filter requests carry no
        // earlier marks.
        clearChoices(sourceFilters)
        clearChoices(timeOutFilters)
        clearChoices(moreFilters)
        clearDateFilter(dateFilter)
        cacheResult.clearAll()
    }

    /**
     * 获取当前选中的状态
     * @return 当前选中的状态
     */
    fun getCurrentSelectionState(): CheckBadgeItem? {
        return cacheResult.segmentState
    }

    /**
     * 获取当前选中的状态名数组
     * @return 当前选中的状态名数组
     */
    fun getCurrentSelectionStates(): List<String> {
        return cacheResult.selectedNames.orEmpty()
    }

    /**
     * 获取当前三级级联的值
     * @return 当前三级级联的值
     */
    fun getCurrentThreeLevelValue(): String? {
        // Returns null outside segment type 0, even when a tree value is stored.
        return if (cacheResult.segmentModel.type == 0) cacheResult.tertiaryName else null
    }

    fun getCurrentThreeLevelCode(): String? {
        return if (cacheResult.segmentModel.type == 0) cacheResult.secondaryValue else null
    }

    fun getFilterModeType(): Int {
        return cacheResult.segmentModel.type
    }

    fun getEffectiveModeValue(): Int {
        // Collapses the type: 0 gives 0, and every other type, 1, 2 or any other, gives 1.
        return if (cacheResult.segmentModel.type == 0) 0 else 1
    }

    fun getDateBegin(): String? {
        return cacheResult.dateFilter?.startDate
    }

    fun getDateEnd(): String? {
        return cacheResult.dateFilter?.endDate
    }

    fun getCurrentThreeLevelId(): Int? {
        return if (cacheResult.segmentModel.type == 0) cacheResult.tertiaryId else null
    }

    fun isProcessMode(): Boolean {
        return cacheResult.segmentModel.type == 1 || cacheResult.segmentModel.type == 2
    }

    fun switchSegment(targetSegment: TaskListModelSegmentModel) {
        // Does not rebuild the tabs; call rebuildFragmentTypes afterwards so filterTabs follows
        // the new type.
        cacheResult.segmentModel = targetSegment
    }
}
