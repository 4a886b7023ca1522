/*
 * Holds one goods entry whose Gson key names stay count and name even if the properties are
 * renamed.
 */
package com.belberio.norvatro.work.licence.repository

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GoodsInfo(
    @SerializedName("count")
    val count: Int,
    @SerializedName("name")
    val name: String?
) : Serializable
