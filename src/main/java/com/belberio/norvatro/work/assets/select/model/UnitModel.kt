package com.belberio.norvatro.work.assets.select.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 单元数据
 */
@Keep
data class UnitModel(
    @SerializedName("unitId")
    val unitId: String?,
    @SerializedName("address")
    val address: String?,

    var preSelected: Boolean = false
)
