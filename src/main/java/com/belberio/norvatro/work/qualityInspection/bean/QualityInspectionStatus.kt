/*
 * Maps quality inspection states to their string codes, returned by getValue.
 */
package com.belberio.norvatro.work.qualityInspection.bean

enum class  QualityInspectionStatus(private val value: String) {
    DOING("1"),
    DONE("2"),
    CANCEL("-1");

    fun getValue(): String {
        return value
    }
}
