package com.belberio.norvatro.work.licence.repository

import com.google.gson.annotations.SerializedName
import java.io.Serializable

//物品列表
data class PropertyList(
    @field:SerializedName("appliance")
    val electric: List<GoodsInfo>?,
    @SerializedName("furniture")
    val furniture: List<GoodsInfo>?,
    @SerializedName("other")
    val other: List<GoodsInfo>?,
    @SerializedName("paperBox")
    val paperBox: GoodsInfo?
) : Serializable
