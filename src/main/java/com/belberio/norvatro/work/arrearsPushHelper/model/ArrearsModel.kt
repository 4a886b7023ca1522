/*
 * Describes one Gson-parsed arrears entry: display texts, predeposit and arrears switches, sub
 * items and the quarterly reminder count, with an icon taken from the customer type.
 */
package com.belberio.norvatro.work.arrearsPushHelper.model

import androidx.annotation.Keep
import com.belberio.norvatro.work.DrawableResIds
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class ArrearsModel(
    @SerializedName("title") val title: String?,
    @SerializedName("subtitle") val subTitle: String?,
    @SerializedName("payDesc") val payDesc: String?,

    @SerializedName("predepositEnabled") val predepositEnabled: Boolean,
    @SerializedName("arrearsEnabled") val arrearsEnabled: Boolean,

    @SerializedName("customerType") val customerType: Int?,
    @SerializedName("subItemList") val subItemList: List<SubItem>?,
    @SerializedName("quarterRemindCount") val quarterRemindCount: Int?,
    @SerializedName("quarterRemindCountText") val quarterRemindCountText: String?,

    ) : Serializable {

    //按客户类型取图标资源，未知类型为0
    val iconId
        get(): Int = when (customerType) {
            // Only types 0 to 3 map to a drawable, so a null type also yields 0.
            0 -> DrawableResIds.iconCustomerType0
            1 -> DrawableResIds.iconCustomerType1
            2 -> DrawableResIds.iconCustomerType2
            3 -> DrawableResIds.iconCustomerType3
            else -> 0
        }
}
