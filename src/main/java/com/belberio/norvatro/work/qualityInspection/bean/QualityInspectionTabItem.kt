/*
 * A serializable tab entry with a metric type, name and value, which can be read from outside but
 * not set. It supplies a display label and value-based equality and hashing.
 */
package com.belberio.norvatro.work.qualityInspection.bean

import java.io.Serializable

class QualityInspectionTabItem : Serializable {
    /**
     * The setters are private and nothing in this class assigns these fields, so other code only
     * reads them and they keep their defaults.
     */
    var metricType: Int = 0
        private set
    var metricTypeName: String? = null
        private set
    var metricValue: String? = null
        private set

    /**
     * Joins the name and value with one space, and a null part shows as "null", so a null name and
     * "5" give "null 5".
     */
    val displayText: String
        get() = "$metricTypeName $metricValue"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is QualityInspectionTabItem) return false

        if (metricType != other.metricType) return false
        if (metricTypeName != other.metricTypeName) return false
        if (metricValue != other.metricValue) return false

        return true
    }

    /**
     * Hashes the same three fields that equals compares, so equal items hash the same, and a null
     * string adds 0.
     */
    override fun hashCode(): Int {
        var result = metricType
        result = 31 * result + (metricTypeName?.hashCode() ?: 0)
        result = 31 * result + (metricValue?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "QualityInspectionTabItem(metricType=$metricType, metricTypeName=$metricTypeName, metricValue=$metricValue)"
    }

}
