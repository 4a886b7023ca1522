/*
 * Date range filter value made of a type code with start and end strings, plus an optional
 * fakeData copy of the same type that holds pending edits.
 */
package com.belberio.lib.common.filterPop.complexFilterPop.model

// 发起时间模型

class FilterDateItemModel (
    var type: Int? ,
    var createTimeStart: String? ,
    var createTimeEnd: String? ,
    var fakeData: FilterDateItemModel ? = null,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FilterDateItemModel) return false

        if (type != other.type) return false
        if (createTimeStart != other.createTimeStart) return false
        if (createTimeEnd != other.createTimeEnd) return false
        // fakeData is compared recursively, so two items with the same range but different pending
        // copies are unequal.
        if (fakeData != other.fakeData) return false

        return true
    }

    override fun hashCode(): Int {
        // type is Int?, and Kotlin's nullable hashCode returns 0 for null, so a null type and a
        // type of 0 hash alike.
        var result = type.hashCode()
        result = 31 * result + (createTimeStart?.hashCode() ?: 0)
        result = 31 * result + (createTimeEnd?.hashCode() ?: 0)
        result = 31 * result + (fakeData?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "FilterDateItemModel(type=$type, createTimeStart=$createTimeStart, createTimeEnd=$createTimeEnd, fakeData=$fakeData)"
    }

}
