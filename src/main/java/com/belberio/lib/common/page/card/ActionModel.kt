package com.belberio.lib.common.page.card

import androidx.annotation.Keep

import java.io.Serializable

/**
 * 数据模型 - 卡片动作
 */
@Keep
data class ActionModel(
    val label: String?,
    val url: String? = null
) : Serializable
