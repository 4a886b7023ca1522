/*
 * Records a jump request that arrives as a notification string and uses it to pick the target tab
 * and to set filter and sort data for the work list. onNotification stores the type, clears
 * pending tab indexes and, for the four recognised types, calls the listener's onJump.
 * handleTabRefreshSelect matches the pending indexes against the tabs and clears them once one
 * resolves. jumpType keeps the last non-empty notification until another arrives, so the other
 * methods keep acting on it.
 */
package com.belberio.norvatro.task.taskBar

import com.belberio.norvatro.task.plan_job.TabSelectionHelper
import com.belberio.lib.utils.Logger

/**
 * 工单跳转信息管理类
 *
 * 接收跳转通知并记录跳转类型，计算跳转的目标tab位置，
 * 并按跳转类型设置筛选和排序数据。
 */
class WorkJumpPageInfoHandler(private val listener: OnJumpListener) : TabSelectionHelper() {
    /// 模块TAG
    private val tag = "WorkJumpPageInfoHandler"

    private var jumpType: String? = null

    // 支持多个 index
    private var indexes: ArrayList<Int> = arrayListOf()

    // 能否跳转处理
    override fun canJump(): Boolean {
        // Always false for this handler.
        return false
    }

    // 处理跳转
    override fun handleTabRefreshSelect(dates: List<TaskListTabItemModel>?): Int {
        // Returns -1 when nothing is pending. Otherwise the indexes are kept until indexOfTab
        // finds a non-negative match, so a later tab refresh can try again.
        if (indexes.isNotEmpty()) {
            val targetIndex = indexOfTab(indexes, dates)
            // 跳转满足条件后再进行清空
            if (targetIndex >= 0) {
                indexes.clear()
            }
            return targetIndex
        }
        return -1
    }

    // 处理跳转后的筛选数据：今日处理时筛选今天的日期，并选中类型为3的筛选组中类型为"1"的子项
    fun applyFilterData(competeFilterData: FilterWorkListModel) {
        // Filters are reset first, so jumps of any type other than "今日处理" end up with plain
        // defaults; tab flags are reset at the end for every type.
        competeFilterData.resetFilters()
        if (jumpType == "今日处理") {
            // The current value and the backup both hold today, so a later restoreDateFilter
            // returns to today instead of clearing the range.
            competeFilterData.dateFilter = FilterDateItemModel(
                1,
                TaskBarFilterConfig.getToday(),
                TaskBarFilterConfig.getToday(),
                FilterDateItemModel(1, TaskBarFilterConfig.getToday(), TaskBarFilterConfig.getToday())
            )
            competeFilterData.cacheResult.dateFilter = competeFilterData.dateFilter
            // Child "1" of group 3 is marked both actually and temporarily selected, so both
            // hasChildSelected and hasCheckedChild report it.
            competeFilterData.moreFilters.forEach {
                if (it.type == 3) {
                    it.child?.forEach { item ->
                        if (item.type == "1") {
                            item.isSelected = true
                            item.isFakeSelected = true
                        }
                    }
                }
            }
            competeFilterData.cacheResult.tertiaryChoices = competeFilterData.moreFilters
            competeFilterData.setInitialStartup(true)
        }
        competeFilterData.resetTabFlags()
    }

    private fun notifyJump() {
        Logger.d(tag, "跳转，${tag}通知")
        listener.onJump()
    }


    // 计算 index
    fun computeJumpIndex(hasMyTask: Boolean, dateSize: Int): Int {
        // No pending jump gives -1.
        if (jumpType.isNullOrEmpty()) return -1
        // 是否有我创建的选项
        // 判断跳转类型，其他跳转都在index 0 位置，只有今日处理在最后一个位置
        val i = if (jumpType == "今日处理" && hasMyTask) dateSize - 1 else 0
        return if (i < dateSize) i else -1
    }

    // 处理跳转后的排序数据
    fun applySortData(
        competeFilterData: FilterWorkListModel, index: Int, value: Any?, taskCenterFilterRepository: TaskBarFilterConfig
    ) {
        when (jumpType) {
            "待办超时", "work_order_notice" -> {
                // Overdue and notice jumps use the remaining-time sort only on index 1; other
                // indexes and all other types use the default sort for value.
                if (index == 1) {
                    competeFilterData.applyMode(taskCenterFilterRepository.createRemainingTimeSort())
                } else {
                    competeFilterData.applyMode(taskCenterFilterRepository.getDefaultSortOption(value))
                }
            }

            else -> {
                competeFilterData.applyMode(taskCenterFilterRepository.getDefaultSortOption(value))
            }
        }
    }

    fun onNotification(notification: String?) {
        Logger.d(tag, "跳转，${tag}:获取到的通知为${notification}")
        // A null or empty notification leaves the previous jumpType and indexes untouched.
        if (notification.isNullOrEmpty()) return
        Logger.d(tag, "跳转，${tag}收到通知")
        jumpType = notification
        // An unrecognised non-empty string still becomes jumpType and clears indexes, but onJump
        // is not called.
        indexes.clear()
        when (jumpType) {
            "待办" -> notifyJump()
            "今日处理" -> notifyJump()
            "待办超时" -> notifyJump()
            "work_order_notice" -> notifyJump()
        }
    }
}
