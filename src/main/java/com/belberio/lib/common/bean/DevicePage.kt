package com.belberio.lib.common.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.HashMap

/**
 * Gson-mapped page description with a title, an event id and two untyped context maps. spaceId has
 * no annotation and defaults to null.
 */
@Keep
data class DevicePage(
    @SerializedName("title") val title: String?,
    @SerializedName("eventId") val eventId: String?,
    @SerializedName("menuContext") val menuContext: HashMap<String, Any>?,
    @SerializedName("pageContext") val pageContext: HashMap<Any, Any>?,
    var spaceId: String? = null
) : Serializable
