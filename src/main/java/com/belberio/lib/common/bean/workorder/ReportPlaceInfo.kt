package com.belberio.lib.common.bean.workorder

import androidx.annotation.Keep
import java.io.Serializable

/**
 * 申报地址信息
 */
@Keep
class ReportPlaceInfo(
    val tagType: Int?,
    val hospDeptId: String? = null,
    val hospDeptName: String? = null,
    val positionType: Int? = null,
    val positionTypeDesc: String? = null,
    val positionId: String? = null,
    val positionInfo: String? = null
) : Serializable
