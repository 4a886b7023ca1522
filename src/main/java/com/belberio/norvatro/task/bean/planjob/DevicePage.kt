/*
 * Gson-mapped description of one device page: a title, an event id, and two untyped key-value maps
 * for menu and page context, all nullable.
 */
package com.belberio.norvatro.task.bean.planjob

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class DevicePage(
    @SerializedName("title")
    val title: String?,

    @SerializedName("eventId")
    val eventId: String?,

    @SerializedName("menuContext")
    val menuContext: HashMap<String, Any>?,

    @SerializedName("pageContext")
    val pageContext: HashMap<Any, Any>?,
) : Serializable
