package com.belberio.norvatro.task.taskBar

/**
 * 创建时间筛选项
 *
 * @param type: 筛选日期类型
 * @param createTimeStart: 筛选的起始日期
 * @param createTimeEnd: 筛选的结束日期
 * @param fakeData : 备份数据
 */
data class FilterDateItemModel(
    var type: Int?,
    var createTimeStart: String?,
    var createTimeEnd: String?,
    var fakeData: FilterDateItemModel? = null,
)
