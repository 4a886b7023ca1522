package com.belberio.norvatro.task.taskBar

/**
 * The date filter of the filter panel: the callers name [FilterDateItemModel] so, and read its
 * type and bounds under other names.
 */
typealias DateFilter = FilterDateItemModel

var FilterDateItemModel.dateType: Int?
    get() = type
    set(value) { type = value }

/** The date option picked (today, this week, …); clearing the bounds leaves it. */
val FilterDateItemModel.selectedDate: Int?
    get() = type

var FilterDateItemModel.startDate: String?
    get() = createTimeStart
    set(value) { createTimeStart = value }

var FilterDateItemModel.endDate: String?
    get() = createTimeEnd
    set(value) { createTimeEnd = value }

/** Takes the other filter's type and bounds; null clears them. */
fun FilterDateItemModel.updateWith(other: FilterDateItemModel?) {
    type = other?.type
    createTimeStart = other?.createTimeStart
    createTimeEnd = other?.createTimeEnd
}
