package com.belberio.norvatro.task.plan_job

/**
 * 计划工单顶部菜单 ID → 自定义埋点编号映射
 */
val menuCodes: Map<String, String> =
    mapOf(
        "plan_job_status" to "x04003004", // 状态
        "plan_job_template_type" to "x04003005", // 任务模板类型
        "plan_job_date_choose" to "x04003006" // 时间范围选择
    )
