/*
 * Builds the fixed option sets for the task and work-order list filter bar: sort choices, filter
 * tab columns, grouped filter choices, list segments and week or month date bounds. Every method
 * constructs new objects on each call, so callers can change the mutable selected, fakeSelected
 * and viewVisible flags on a returned TaskListFilterChoiceItemModel tree without touching another
 * caller's copy. A filter group is a two-level tree: a parent marked isSubMain carries a numeric
 * group type and an isSingleChoice flag, and its children carry the value codes in type. The
 * companion DateRangeHelper keeps no state and formats dates from the device clock as ISO
 * yyyy-MM-dd strings.
 */
package com.belberio.norvatro.task.taskBar

import com.belberio.norvatro.task.TaskResourceIds
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAdjusters

/**
 * 工单列表筛选配置类
 *
 * <p>统一管理筛选列的配置和排序选项配置。
 */
class TaskBarFilterConfig {

    /**
     * 获取排序选项
     *
     * @return 排序选项列表
     */
    fun getSortOptions(): List<CheckBadgeItem> {
        // Codes 1 to 5 belong to this list only; getTabSortOptions and createRemainingTimeSort
        // reuse codes 1 and 3 with other labels, so a code identifies a sort only together with
        // the list it came from.
        return mutableListOf(
            CheckBadgeItem(name = "开始时间倒序 ", 1),
            CheckBadgeItem(name = "开始时间升序", 2),
            CheckBadgeItem(name = "过期时间倒序", 3),
            CheckBadgeItem(name = "过期时间升序", 4),
            CheckBadgeItem(name = "完成时间倒序", 5),
        )
    }

    /**
     * 默认排序选项
     */
    fun getDefaultSortOption(activeSort: Any?): CheckBadgeItem {
        // Returns a newly built descending submission-date item with code 0, the same item that
        // heads getTabSortOptions and getListSortOptions; activeSort is not read.
        return createCreateTimeDescSort()
    }

    /**
     * 创建空的筛选条件
     *
     */
    fun createEmptyFilter(): DateFilter {
        // Every field starts null, so the returned DateFilter has no type and no start or end
        // bound.
        return DateFilter(
            type = null,
            createTimeStart = null,
            createTimeEnd = null
        )
    }

    /**
     * 获取筛选列配置
     * 
     * @return 筛选列配置列表
     */
    fun getFilterColumns(): List<FilterTabItemModel> {
        // Four tabs; the middle values 1, 2 and 3 are among the codes
        // TaskBarFilterPagerAdapter.createFragment branches on, and the last argument runs 1 to 4
        // in list order.
        return listOf(
            FilterTabItemModel("类型",1,1),
            FilterTabItemModel("状态",2,2),
            FilterTabItemModel("执行对象",2,3),
            FilterTabItemModel("开始日期",3,4),
        )
    }

    /**
     * 创建任务状态筛选条件
     *
     */
    fun createTaskStatusFilter(): TaskListFilterChoiceItemModel {
        // The first three statuses start both selected and fakeSelected, so a fresh tree already
        // has them chosen; Done is built with viewVisible false, and the last two start
        // unselected.
        val choices = mutableListOf(
            TaskListFilterChoiceItemModel(
                name = "未开始",
                type = "UnStarted",
                selected = true,
                fakeSelected = true
            ),
            TaskListFilterChoiceItemModel(
                name = "进行中",
                type = "Doing",
                selected = true,
                fakeSelected = true
            ),
            TaskListFilterChoiceItemModel(
                name = "已暂停",
                type = "Pause",
                selected = true,
                fakeSelected = true
            ),
            TaskListFilterChoiceItemModel(
                name = "已完成",
                type = "Done",
                viewVisible = false
            ),
            TaskListFilterChoiceItemModel(name = "已过期", type = "Expired"),
            TaskListFilterChoiceItemModel(name = "已关闭", type = "Close")
        )
        // Group type 1 and multi-choice, so TaskFilterItemAdapter toggles each child on its own
        // instead of clearing its siblings.
        return TaskListFilterChoiceItemModel(
            name = "任务状态",
            type = 1,
            isSubMain = true,
            isSingleChoice = false,
            child = choices
        )
    }

    /**
     * 创建超时筛选条件
     */
    fun createTimeoutFilter(): List<TaskListFilterChoiceItemModel> {
        // Unlike createTimeoutStatusFilter, this returns a one-element list whose group is
        // single-choice with seven node-specific codes, so TaskFilterItemAdapter keeps at most one
        // of them fake-selected.
        return listOf(
            TaskListFilterChoiceItemModel(
                name = "超时状态",
                type = 2,
                isSubMain = true,
                isSingleChoice = true,
                child = mutableListOf<TaskListFilterChoiceItemModel>().apply {
                    add(TaskListFilterChoiceItemModel(name = "未超时", type = "NoNode"))
                    add(TaskListFilterChoiceItemModel(name = "任一环节超时", type = "AnyNode"))
                    add(TaskListFilterChoiceItemModel(name = "派单超时", type = "Dispatch"))
                    add(TaskListFilterChoiceItemModel(name = "处理超时", type = "Handle"))
                    add(TaskListFilterChoiceItemModel(name = "审核超时", type = "Audit"))
                    add(TaskListFilterChoiceItemModel(name = "验收超时", type = "CheckAccept"))
                    add(TaskListFilterChoiceItemModel(name = "回访超时", type = "ReturnVisit"))
                })
        )
    }

    /**
     * 创建工单来源筛选条件
     * 
     * @return 工单来源筛选选项列表
     */
    fun createWorkOrderSourceFilter(): List<TaskListFilterChoiceItemModel> {
        // Group type 1 with a subName that TaskFilterItemAdapter shows as the row subtitle; the
        // String child codes are kept in the order 1, 3, 2, 4, 5, 6 rather than sorted.
        return listOf(
            TaskListFilterChoiceItemModel(
                name = "工单来源",
                subName = "(多选)",
                type = 1,
                isSubMain = true,
                isSingleChoice = false,
                child = mutableListOf<TaskListFilterChoiceItemModel>().apply {
                    add(TaskListFilterChoiceItemModel(name = "客户报事", type = "1"))
                    add(TaskListFilterChoiceItemModel(name = "代客报事", type = "3"))
                    add(TaskListFilterChoiceItemModel(name = "员工报事", type = "2"))
                    add(TaskListFilterChoiceItemModel(name = "地产转单", type = "4"))
                    add(TaskListFilterChoiceItemModel(name = "智慧巡检", type = "5"))
                    add(TaskListFilterChoiceItemModel(name = "电商平台", type = "6"))
                })
        )
    }

    /**
     * Collects four groups with group types 1, 2, 5 and 4, in that order, using the two-choice
     * createTimeoutStatusFilter rather than the seven-choice createTimeoutFilter; the claim group
     * is built hidden, so its row is rendered GONE while it stays in the list.
     */
    fun getAllFilters(): MutableList<TaskListFilterChoiceItemModel> {
        val res = mutableListOf<TaskListFilterChoiceItemModel>()
        res.add(createTaskStatusFilter())
        res.add(createTimeoutStatusFilter())
        res.add(createTaskSourceFilter())
        res.add(createClaimStatusFilter())
        return res
    }

    /**
     * Group type 3 with Int child codes 2, 3, 5, 6 and 7; isSingleChoice keeps the model default
     * of true, so picking one executor clears the others.
     */
    fun createExecutorFilter(): List<TaskListFilterChoiceItemModel> {
        return listOf(
            TaskListFilterChoiceItemModel(
                name = "执行对象",
                type = 3,
                isSubMain = true,
                child = mutableListOf<TaskListFilterChoiceItemModel>().apply {
                    add(TaskListFilterChoiceItemModel(name = "房屋", type = 2))
                    add(TaskListFilterChoiceItemModel(name = "设备", type = 3))
                    add(TaskListFilterChoiceItemModel(name = "位置", type = 5))
                    add(TaskListFilterChoiceItemModel(name = "网格", type = 6))
                    add(TaskListFilterChoiceItemModel(name = "路线", type = 7))
                })
        )
    }

    /**
     * 创建超时状态筛选条件
     */
    fun createTimeoutStatusFilter(): TaskListFilterChoiceItemModel {
        // Uses the same group type 2 as createTimeoutFilter, but is multi-choice with only two
        // codes, so both can be fake-selected together.
        return TaskListFilterChoiceItemModel(
            name = "超时状态",
            type = 2,
            isSubMain = true,
            isSingleChoice = false,
            child = mutableListOf<TaskListFilterChoiceItemModel>().apply {
                add(TaskListFilterChoiceItemModel(name = "未超时", type = "NotTimeOut"))
                add(TaskListFilterChoiceItemModel(name = "已超时", type = "TimedOut"))
            })
    }

    /**
     * 创建任务来源筛选条件
     *
     */
    fun createTaskSourceFilter(): TaskListFilterChoiceItemModel {
        // Group type 5; because type is declared Any?, these Int codes are not equal to the String
        // codes "1" or "2" used by other groups.
        return TaskListFilterChoiceItemModel(
            name = "任务来源",
            type = 5,
            isSubMain = true,
            isSingleChoice = false,
            child = mutableListOf<TaskListFilterChoiceItemModel>().apply {
                add(TaskListFilterChoiceItemModel(name = "初始任务", type = 1))
                add(TaskListFilterChoiceItemModel(name = "返工任务", type = 2))
            }
        )
    }

    /**
     * 创建认领状态筛选条件
     */
    fun createClaimStatusFilter(): TaskListFilterChoiceItemModel {
        // Claimed comes first with code 1 and unclaimed second with code 0.
        val choices = mutableListOf<TaskListFilterChoiceItemModel>().apply {
            add(TaskListFilterChoiceItemModel(name = "已认领", type = 1))
            add(TaskListFilterChoiceItemModel(name = "未认领", type = 0))
        }

        // viewVisible false on the group itself makes TaskFilterItemAdapter hide the whole row,
        // even though getAllFilters still includes the group.
        return TaskListFilterChoiceItemModel(
            name = "认领情况",
            type = 4,
            isSubMain = true,
            isSingleChoice = false,
            child = choices,
            viewVisible = false
        )
    }

    /**
     * 获取完整的筛选列配置
     * 
     * @return 筛选列配置列表
     */
    fun getFullFilterColumns(): List<FilterTabItemModel> {
        // Five tabs; the middle values 11, 3 and 2 are all codes for which
        // TaskBarFilterPagerAdapter.createFragment has an explicit branch.
        return listOf(
            FilterTabItemModel("类型", 11, 1),
            FilterTabItemModel("提单日期", 3, 2),
            FilterTabItemModel("工单来源", 2, 3),
            FilterTabItemModel("超时状态", 2, 4),
            FilterTabItemModel("更多", 2, 5)
        )
    }

    /**
     * 获取基本的筛选列配置
     * 
     * @return 筛选列配置列表
     */
    fun getBasicFilterColumns(): List<FilterTabItemModel> {
        // Matches the first three columns of getFullFilterColumns argument for argument, without
        // the timeout-status and more tabs.
        return listOf(
            FilterTabItemModel("类型", 11, 1),
            FilterTabItemModel("提单日期", 3, 2),
            FilterTabItemModel("工单来源", 2, 3)
        )
    }

    /**
     * 创建初始的标签项
     */
    fun createAllTab(): TaskListTabItemModel {
        return TaskListTabItemModel(
            name = "全部",
            type = "",
            num = -1
        )
    }

    /**
     * 获取“与我相关”和“有偿服务”筛选条件
     */
    fun getInitialFilters(): MutableList<TaskListFilterChoiceItemModel> {
        // Two single-choice groups with group types 3 and 4, the same numbers used by the executor
        // and claim groups, so the group type alone does not tell them apart; the first group's
        // child codes are String and the second's are Int.
        return mutableListOf(
            TaskListFilterChoiceItemModel(
                name = "与我相关",
                type = 3,
                isSubMain = true,
                isSingleChoice = true,
                child = mutableListOf(
                    TaskListFilterChoiceItemModel(name = "我创建的", type = "0"),
                    TaskListFilterChoiceItemModel(name = "我经办的", type = "1")
                )
            ),
            TaskListFilterChoiceItemModel(
                name = "有偿服务",
                type = 4,
                isSubMain = true,
                isSingleChoice = true,
                child = mutableListOf(
                    TaskListFilterChoiceItemModel(name = "有偿工单", type = 1),
                    TaskListFilterChoiceItemModel(name = "无偿工单", type = 0)
                )
            )
        )
    }

    /**
     * 获取标签项的排序选项
     */
    fun getTabSortOptions(): List<CheckBadgeItem> {
        // Holds the same content as getListSortOptions: the descending submission-date item with
        // code 0, then the ascending one with code 1, each built anew.
        return mutableListOf(
            createCreateTimeDescSort(),
            CheckBadgeItem(name = "提单日期正序", 1)
        )
    }

    /**
     * 获取列表的排序选项
     */
    fun getListSortOptions(): List<CheckBadgeItem> {
        return mutableListOf(
            createCreateTimeDescSort(),
            CheckBadgeItem(name = "提单日期正序", 1)
        )
    }

    /**
     * 创建提单日期排序
     */
    fun createCreateTimeDescSort(): CheckBadgeItem {
        // Code 0 is the default: getDefaultSortOption returns this item, and both the tab and the
        // list sort lists put it first.
        return CheckBadgeItem(name = "提单日期倒序 ", 0)
    }

    /**
     * 创建剩余处理时间排序
     */
    fun createRemainingTimeSort(): CheckBadgeItem {
        // Neither getTabSortOptions nor getListSortOptions includes this item.
        return CheckBadgeItem(name = "剩余处理时间正序", 3)
    }

    /**
     * 创建工作任务段落
     */
    fun createTaskSegments(isWorkOrder: Boolean): List<TaskListModelSegmentModel> {
        // Both branches share the first two segments with types 2 and 0, so indexes 0 and 1 mean
        // the same thing in either mode. For example, isWorkOrder true yields types [2, 0, 1] and
        // false yields [2, 0].
        return if (isWorkOrder) {
            mutableListOf(
                TaskListModelSegmentModel(
                    name = TaskResourceIds.segmentFirst,
                    type = 2
                ),
                TaskListModelSegmentModel(
                    name = TaskResourceIds.segmentSecond,
                    type = 0
                ),
                TaskListModelSegmentModel(
                    name = TaskResourceIds.segmentThird,
                    type = 1
                )
            )
        } else {
            mutableListOf(
                TaskListModelSegmentModel(
                    name = TaskResourceIds.segmentFirst,
                    type = 2
                ),
                TaskListModelSegmentModel(
                    name = TaskResourceIds.segmentSecond,
                    type = 0
                )
            )
        }
    }

    /**
     * 创建工作任务段落
     */
    fun createTaskSegmentsByMode(isWorkOrder: Boolean): List<TaskListModelSegmentModel> {
        // Same shape using the fourth, fifth and third segments: true yields types [1, 2, 0] and
        // false yields [1, 2]; segmentThird carries type 0 here but type 1 in createTaskSegments.
        return if (isWorkOrder) {
            mutableListOf(
                TaskListModelSegmentModel(
                    name = TaskResourceIds.segmentFourth,
                    type = 1
                ),
                TaskListModelSegmentModel(
                    name = TaskResourceIds.segmentFifth,
                    type = 2
                ),
                TaskListModelSegmentModel(
                    name = TaskResourceIds.segmentThird,
                    type = 0
                )
            )
        } else {
            mutableListOf(
                TaskListModelSegmentModel(
                    name = TaskResourceIds.segmentFourth,
                    type = 1
                ),
                TaskListModelSegmentModel(
                    name = TaskResourceIds.segmentFifth,
                    type = 2
                )
            )
        }
    }

    /**
     * 获取日期范围相关的工具方法
     */
    companion object DateRangeHelper {

        /**
         * 获取下一个周日日期，如果今天是周日则返回周日
         */
        fun getNextSundayDate(): String {
            // nextOrSame keeps today when it is Sunday and otherwise moves forward, adding four
            // days on a Wednesday. Paired with getPreviousMondayDate, it gives the
            // Monday-to-Sunday week that contains today.
            return LocalDate.now()
                .with(TemporalAdjusters.nextOrSame(DayOfWeek.SUNDAY))
                .format(DateTimeFormatter.ISO_LOCAL_DATE)
        }
        /**
         * 获取上一个周一的日期，如果今天是周一则返回周一
         */
        fun getPreviousMondayDate(): String {
            // previousOrSame keeps a Monday and otherwise goes back, subtracting two days on a
            // Wednesday and six on a Sunday, so the result is never after getNextSundayDate.
            return LocalDate.now()
                .with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))
                .format(DateTimeFormatter.ISO_LOCAL_DATE)
        }
        /**
         * 获取本月第一天日期
         */
        fun getMonthStartDate(): String {
            // LocalDate.now() uses the system default time zone, so near midnight these bounds
            // follow the device's zone.
            return LocalDate.now()
                .with(TemporalAdjusters.firstDayOfMonth())
                .format(DateTimeFormatter.ISO_LOCAL_DATE)
        }
        /**
         * 获取本月最后一天日期
         */
        fun getMonthEndDate(): String {
            // lastDayOfMonth accounts for month length and leap years, giving day 28, 29, 30 or
            // 31.
            return LocalDate.now()
                .with(TemporalAdjusters.lastDayOfMonth())
                .format(DateTimeFormatter.ISO_LOCAL_DATE)
        }
        /**
         * 获取今天的日期，格式为yyyy-MM-dd
         */
        fun getToday(): String = LocalDate.now()
            .format(DateTimeFormatter.ISO_LOCAL_DATE)
    }
}
