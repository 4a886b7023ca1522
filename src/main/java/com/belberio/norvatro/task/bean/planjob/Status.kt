package com.belberio.norvatro.task.bean.planjob

import java.io.Serializable

/**
 * 点检任务状态: a status code (as in PlanJobItem.statusType) and the name the filter shows.
 */
data class Status(
    val code: String,
    val name: String,
) : Serializable
