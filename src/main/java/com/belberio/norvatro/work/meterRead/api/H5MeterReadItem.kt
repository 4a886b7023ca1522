/*
 * Carries one current energy reading and its unit as plain strings, with value equality over both
 * fields.
 */
package com.belberio.norvatro.work.meterRead.api

import java.io.Serializable

class H5MeterReadItem(
    val currentReading: String, //当前能耗读数
    val unit: String // 单位
) : Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is H5MeterReadItem) return false

        if (currentReading != other.currentReading) return false
        if (unit != other.unit) return false

        return true
    }

    /**
     * Combines the two string hashes as 31 * hash(currentReading) + hash(unit), so swapping the
     * two values usually changes the result.
     */
    override fun hashCode(): Int {
        var result = currentReading.hashCode()
        result = 31 * result + unit.hashCode()
        return result
    }

    override fun toString(): String {
        return "H5MeterReadItem(currentReading=$currentReading, unit=$unit)"
    }


}
