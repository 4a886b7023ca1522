/*
 * Quality plan kinds coded 0 to 2, with -1 declared first as unknown.
 */
package com.belberio.lib.common.constant

enum class QualityPlanType(val value: Int, private val desc: String) {

    UNKNOWN(-1, "未知"),
    QUALITY_TASK(0, "质检任务"),
    QUALITY_PLAN_JOB(1, "计划性作业"),
    QUALITY_WORK_ORDER(2, "工单"),
    ;
}
