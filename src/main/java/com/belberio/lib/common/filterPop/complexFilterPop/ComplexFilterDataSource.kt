/*
 * Builds the fixed option data for a composite filter popup. It provides the tab definitions,
 * three multi-select choice groups (task status, timeout and claim) that each wrap their option
 * children, a separate execution-object group, an all-null date context and a type tree parsed
 * from an embedded JSON literal. Each method creates new model instances on every call, so callers
 * can change selection flags without affecting later calls. The companion's date helpers read the
 * current system date and return ISO yyyy-MM-dd strings.
 */
package com.belberio.lib.common.filterPop.complexFilterPop

import com.belberio.lib.common.filterPop.complexFilterPop.model.FilterDateItemModel
import com.belberio.lib.common.filterPop.complexFilterPop.model.FilterTabItemModel
import com.belberio.lib.common.filterPop.complexFilterPop.model.TaskListFilterChoiceItemModel
import com.belberio.lib.network.gson.SafeGsonAccess
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAdjusters
import java.util.ArrayList

class ComplexFilterDataSource {

    /**
     * 创建默认筛选上下文
     */
    fun createDefaultContext(): FilterDateItemModel {
        // All three constructor values are null, and nothing in this class fills them in later.
        return FilterDateItemModel(null, null, null)
    }

    /**
     * The tabs come back in a fixed order. The second argument repeats (status and execution
     * object both use 2), while the third argument is distinct for each tab and runs from 1 to 4.
     */
    fun getFilterTypes(): List<FilterTabItemModel> {
        return listOf(
            FilterTabItemModel("类型", 1, 1),
            FilterTabItemModel("状态", 2, 2),
            FilterTabItemModel("执行对象", 2, 3),
            FilterTabItemModel("开始日期", 3, 4)
        )
    }

    /**
     * The children are keyed by Int values 1 and 0, and the parent type is 4. Because singleChoice
     * is false, the group adapter's click handler toggles each child independently, so both can be
     * on at once.
     */
    fun createClaimStatusFilter(): TaskListFilterChoiceItemModel {
        val item = mutableListOf(
            TaskListFilterChoiceItemModel(type = 1, name = "已认领"),
            TaskListFilterChoiceItemModel(type = 0, name = "未认领"))

        return TaskListFilterChoiceItemModel(
            false,
            type = 4,
            name = "认领情况",
            subMain = true,
            singleChoice = false,
            child = item
        )
    }

    /**
     * 任务状态筛选选项
     */
    fun createTaskStatusFilter(): TaskListFilterChoiceItemModel {
        // 前三项默认选中
        val data = mutableListOf(
            TaskListFilterChoiceItemModel(type = "UnStarted", name = "未开始", selected = true, fakeSelected = true),
            TaskListFilterChoiceItemModel(type = "Doing", name = "进行中",selected = true, fakeSelected = true),
            TaskListFilterChoiceItemModel(type = "Pause", name = "已暂停",selected = true, fakeSelected = true),
            TaskListFilterChoiceItemModel(false, type = "Done", name = "已完成"),
            TaskListFilterChoiceItemModel(type = "Expired", name = "已过期"),
            TaskListFilterChoiceItemModel(type = "Close", name = "已关闭")
        )

        // The first three children start with both selected and fakeSelected set to true. The
        // group adapter's click handler changes only fakeSelected and never selected, so selected
        // keeps this initial value through clicks. The parent type is 1, and the children use
        // String keys.
        return TaskListFilterChoiceItemModel(
            type = 1,
            name = "任务状态",
            child = data,
            subMain = true,
            singleChoice = false
        )
    }


    /**
     * The groups are returned in the order task status, timeout, claim, with parent types 1, 2 and
     * 4. The execution-object group (type 3) is not in this list and has to be requested
     * separately.
     */
    fun createAllFilters(): List<TaskListFilterChoiceItemModel> {
        val choices: MutableList<TaskListFilterChoiceItemModel> = ArrayList<TaskListFilterChoiceItemModel>()

        // 任务状态
        choices.add(createTaskStatusFilter())

        // 超时状态
        choices.add(createTimeoutFilter())

        // 认领状态
        choices.add(createClaimStatusFilter())
        return choices
    }


    /**
     * 超时状态筛选选项
     *   NotTimeOut: 未超时
     *   TimedOut: 已超时
     */
    fun createTimeoutFilter(): TaskListFilterChoiceItemModel {
        val data = mutableListOf(
            TaskListFilterChoiceItemModel(type = "NotTimeOut", name = "未超时"),
            TaskListFilterChoiceItemModel(type = "TimedOut", name = "已超时")
        )
        // The parent type is 2, and the group is multi-select, so a click on one child never
        // clears the other child.
        return TaskListFilterChoiceItemModel(
            type = 2,
            name = "超时状态",
            child = data,
            subMain = true,
            singleChoice = false
        )
    }
    /**
     * The child type values are 2, 3 and 5. The parent omits singleChoice, so it takes the model's
     * default. This is the only creator here that wraps its single group in a one-element list.
     */
    fun createExecutionObjectFilter(): List<TaskListFilterChoiceItemModel> {
        val data = mutableListOf(
            TaskListFilterChoiceItemModel(type = 2, name = "房屋"),
            TaskListFilterChoiceItemModel(type = 3, name = "设备"),
            TaskListFilterChoiceItemModel(type = 5, name = "位置")
        )

        return listOf(
            TaskListFilterChoiceItemModel(
                type = 3,
                name = "执行对象",
                child = data,
                subMain = true
            )
        )
    }

    fun loadExampleTypes(): List<ExampleType> {
        // The literal is an object holding a typeList array. Each entry has an id, a name and a
        // parentId, which is 0 for top-level entries. An entry may hold a nested children array,
        // and that nesting goes several levels deep.
        val json = "{\"typeList\":[{\"id\":170,\"name\":\"hjk客户拜2\",\"parentId\":0},{\"id\":12516,\"name\":\"汕头D组打分客户拜访\",\"parentId\":0},{\"id\":153,\"name\":\"工程管理\",\"parentId\":0,\"children\":[{\"id\":154,\"name\":\"电梯巡检\",\"parentId\":153},{\"id\":32044,\"name\":\"SX扫一扫\",\"parentId\":153}]},{\"id\":227,\"name\":\"zl拜访类型\",\"parentId\":0},{\"id\":232,\"name\":\"测试Q2\",\"parentId\":0},{\"id\":240,\"name\":\"测试设备打卡用QT\",\"parentId\":0},{\"id\":242,\"name\":\"客户拜访非打分模式\",\"parentId\":0},{\"id\":244,\"name\":\"客户拜访打分模式\",\"parentId\":0},{\"id\":10494,\"name\":\"客户拜访流程01\",\"parentId\":0},{\"id\":11984,\"name\":\"一级通用\",\"parentId\":0},{\"id\":12002,\"name\":\"一级客户拜访\",\"parentId\":0,\"children\":[{\"id\":12005,\"name\":\"二级客户拜访\",\"parentId\":12002,\"children\":[{\"id\":12007,\"name\":\"三级客户拜访\",\"parentId\":12005,\"children\":[{\"id\":12009,\"name\":\"四级客户拜访\",\"parentId\":12007,\"children\":[{\"id\":12010,\"name\":\"五级客户拜访\",\"parentId\":12009}]}]}]}]},{\"id\":12517,\"name\":\"思远测试类型\",\"parentId\":0},{\"id\":12519,\"name\":\"王芳的模板拜访\",\"parentId\":0},{\"id\":12524,\"name\":\"赵磊通用类型\",\"parentId\":0},{\"id\":12525,\"name\":\"赵磊客户拜访类型\",\"parentId\":0},{\"id\":12766,\"name\":\"通用流程类型\",\"parentId\":0},{\"id\":12767,\"name\":\"客户拜访流程类型\",\"parentId\":0},{\"id\":22963,\"name\":\"wf通非打分和打分\",\"parentId\":0},{\"id\":22965,\"name\":\"wf拜访打分\",\"parentId\":0},{\"id\":22966,\"name\":\"wf通打分\",\"parentId\":0},{\"id\":27921,\"name\":\"商业街秩序维护\",\"parentId\":0,\"children\":[{\"id\":28046,\"name\":\"商业街秩序维护拜访\",\"parentId\":27921}]},{\"id\":28085,\"name\":\"武汉打分非打分和通用\",\"parentId\":0},{\"id\":28086,\"name\":\"武汉打分非打分和拜访\",\"parentId\":0},{\"id\":28087,\"name\":\"测试排查线上问题设备\",\"parentId\":0},{\"id\":28089,\"name\":\"测试标准库\",\"parentId\":0},{\"id\":28090,\"name\":\"赵磊磊的通用类型非打分\",\"parentId\":0},{\"id\":28091,\"name\":\"赵磊磊的通用类型打分\",\"parentId\":0},{\"id\":28095,\"name\":\"赵磊磊的客户拜访非和打分\",\"parentId\":0},{\"id\":28099,\"name\":\"客户拜访统计分析专用RR\",\"parentId\":0},{\"id\":28103,\"name\":\"jkltest\",\"parentId\":0},{\"id\":28105,\"name\":\"李明的通用类型21\",\"parentId\":0,\"children\":[{\"id\":28111,\"name\":\"李明的通用类型211\",\"parentId\":28105,\"children\":[{\"id\":28131,\"name\":\"李明的通用类型2111\",\"parentId\":28111},{\"id\":28132,\"name\":\"李明的通用类型2112\",\"parentId\":28111}]},{\"id\":28113,\"name\":\"李明的通用类型212\",\"parentId\":28105}]},{\"id\":28114,\"name\":\"赵磊新的一级类型\",\"parentId\":0},{\"id\":28120,\"name\":\"作业类型小小酥\",\"parentId\":0},{\"id\":28121,\"name\":\"QT用的一级哈哈哈哈哈哈\",\"parentId\":0,\"children\":[{\"id\":28122,\"name\":\"QT用的二级哈哈哈哈哈哈\",\"parentId\":28121,\"children\":[{\"id\":28123,\"name\":\"QT用的三级哈哈哈哈哈哈\",\"parentId\":28122}]}]},{\"id\":28124,\"name\":\"绿地经典作业类型\",\"parentId\":0,\"children\":[{\"id\":30735,\"name\":\"test\",\"parentId\":28124}]},{\"id\":28126,\"name\":\"绿地经典拜访作业类型\",\"parentId\":0,\"children\":[{\"id\":30743,\"name\":\"ddd21\",\"parentId\":28126}]},{\"id\":28133,\"name\":\"李明的通用类型23\",\"parentId\":0},{\"id\":28136,\"name\":\"绿地经典打分拜访模板\",\"parentId\":0},{\"id\":28137,\"name\":\"绿地经典通用模板一\",\"parentId\":0},{\"id\":28415,\"name\":\"李明的拜访类型21\",\"parentId\":0},{\"id\":28424,\"name\":\"李明的拜访类型23\",\"parentId\":0},{\"id\":28741,\"name\":\"pqr拜访作业类型\",\"parentId\":0},{\"id\":29091,\"name\":\"QT测试用一级类型\",\"parentId\":0,\"children\":[{\"id\":29092,\"name\":\"QT测试用二级类型\",\"parentId\":29091}]},{\"id\":31447,\"name\":\"1253475687\",\"parentId\":0},{\"id\":32038,\"name\":\"赵磊通用一级类型\",\"parentId\":0,\"children\":[{\"id\":32039,\"name\":\"赵磊通用二级类型\",\"parentId\":32038,\"children\":[{\"id\":32040,\"name\":\"赵磊通用三级\",\"parentId\":32039,\"children\":[{\"id\":32041,\"name\":\"赵磊通用四级\",\"parentId\":32040}]}]}]},{\"id\":32042,\"name\":\"SX通用流程\",\"parentId\":0},{\"id\":32043,\"name\":\"SX客户拜访\",\"parentId\":0}]}"
        // The string is parsed again on every call and the result is not cached. If typeList were
        // absent, Gson would leave the field null, and orEmpty turns that into an empty list.
        return SafeGsonAccess.getGson().fromJson(json, ExamplePlanJobConfig::class.java).typeList.orEmpty()
    }

    /**
     * 日期工具：返回 ISO 格式的日期字符串
     */
    companion object {
        /**
         * Uses LocalDate.now(), which reads the system clock in the default time zone, so the
         * result changes with the device zone and date.
         */
        fun getFirstDayOfMonth(): String =
            LocalDate.now().with(TemporalAdjusters.firstDayOfMonth()).format(DateTimeFormatter.ISO_LOCAL_DATE)

        fun getLastDayOfMonth(): String =
            LocalDate.now().with(TemporalAdjusters.lastDayOfMonth()).format(DateTimeFormatter.ISO_LOCAL_DATE)

        /**
         * previousOrSame returns today when today is a Monday. On a Wednesday, it returns the
         * Monday two days earlier.
         */
        fun getPreviousMonday(): String =
            LocalDate.now().with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))
                .format(DateTimeFormatter.ISO_LOCAL_DATE)

        /**
         * nextOrSame returns today when today is a Sunday. On a Wednesday, it returns the Sunday
         * four days later.
         */
        fun getNextSunday(): String =
            LocalDate.now().with(TemporalAdjusters.nextOrSame(DayOfWeek.SUNDAY)).format(DateTimeFormatter.ISO_LOCAL_DATE)

        fun getToday(): String = LocalDate.now().format(DateTimeFormatter.ISO_LOCAL_DATE)
    }
}
