/*
 * Models one step of an item-release progress record that Gson fills from JSON, with a time, a
 * description and image lists. The numeric status stays private and is exposed only as localized
 * text. The text is read through StringUtils each time the property is accessed, so it follows the
 * current app resources.
 */
package com.belberio.norvatro.work.licence.repository

import com.blankj.utilcode.util.StringUtils
import com.belberio.norvatro.work.StringIds
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * [物品放行进度]
 *
 */
data class PassProgress(
    @SerializedName("id")
    private val id: String?,
    @SerializedName("flowPathStatus")
    private val status: Int,
    @SerializedName("flowPathTime")
    val time: String?,
    @SerializedName("flowPathDesc")
    val desc: String?,
    @SerializedName("flowPathImages")
    private val flowPathImages: List<String>?,
    @SerializedName("flowPathImageList")
    val flowPathImageList: List<String>?
) : Serializable {

    // 放行状态对应的文字
    val statusText: String
        get() = when (status){
            0 -> StringUtils.getString(StringIds.pass_status_0)
            1 -> StringUtils.getString(StringIds.pass_status_1)
            2 -> StringUtils.getString(StringIds.pass_status_2)
            3 -> StringUtils.getString(StringIds.pass_status_3)
            // Statuses 4 and 5 share one text, and any other number, including negatives, falls
            // through to the default text.
            4,5 -> StringUtils.getString(StringIds.pass_status_4_5)
            else -> StringUtils.getString(StringIds.pass_status_default)
        }
}
