package com.belberio.norvatro.task.bean.planjob

import androidx.annotation.Keep
import java.io.Serializable

/**
 * 计划工单配置，包括状态，种类等信息
 */
@Keep
data class PlanJobConfig(
    // 状态列表
    val statusList: List<Status>,

    // 历史工单状态列表
    val historyStatusList: List<Status>,

    // 计划工单的种类
    val typeList: List<Type>
) : Serializable
