package com.belberio.lib.common.bean

/**
 * 工单分类标签样式: the first classify name decides it. The special classes (中央运送, 投诉建议,
 * 陪诊陪检) are highlighted; an order with no classify name gets OTHER.
 */
enum class WorkOrderClassifyTagStyle {
    REPAIR,
    COMPLAINT,
    OTHER;

    val isHighlight: Boolean
        get() = this == COMPLAINT

    val isHighlighted: Boolean
        get() = isHighlight

    companion object {
        private val highlightClassifies = setOf("中央运送", "投诉建议", "陪诊陪检")

        fun fromClassifyNames(classifyNames: List<String?>?): WorkOrderClassifyTagStyle {
            val first = classifyNames?.firstOrNull()
            return when {
                first.isNullOrEmpty() -> OTHER
                first in highlightClassifies -> COMPLAINT
                else -> REPAIR
            }
        }

        fun fromTitleParts(titleParts: List<String?>?): WorkOrderClassifyTagStyle = fromClassifyNames(titleParts)
    }
}
