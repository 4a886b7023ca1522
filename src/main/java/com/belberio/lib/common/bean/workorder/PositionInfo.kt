package com.belberio.lib.common.bean.workorder

import androidx.annotation.Keep
import java.io.Serializable

/**
 * 位置信息
 */
@Keep
data class PositionInfo(
    val id: String? = null,
    val name: String? = null,
    val type: String? = null,
    val subType: String? = null
) : Serializable
