package com.belberio.norvatro.task.bean.planjob

import androidx.annotation.Keep
import java.io.Serializable

/**
 * 计划工单拓展信息
 */
@Keep
data class PlanJobExtendInfo(
    val title: String?,
    val subTitle: String?,
    val shownInfos: List<ContentItem>?
) : Serializable
