/*
 * Wraps one Gson-parsed page of arrears items, along with the quickReminder value and the mobile
 * fields; the item count decides the all-arrears button value.
 */
package com.belberio.norvatro.work.arrearsPushHelper.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ArrearsListPage<T>(
    @SerializedName("list")
    val list: List<T>?,
    @SerializedName("quickReminder")
    val quickReminder: Int = 0,
    @SerializedName("encryptMobile")
    val encryptMobile:String?,
    @SerializedName("mobile")
    val mobile:String?
) {

    //单个资产时返回0，否则返回quickReminder
    fun showAllArrearsButton() = if (singleAsset()) 0 else quickReminder

    /**
     * Null and empty lists also count as single, so an empty page gives 0 as well.
     */
    fun singleAsset() = list == null || list.size <= 1
}
