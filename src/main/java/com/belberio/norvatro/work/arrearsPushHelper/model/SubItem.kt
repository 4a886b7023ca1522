/*
 * Holds one fee line parsed by Gson, plus two checks: whether the predeposit text is empty and
 * whether the arrearage is a positive number.
 */
package com.belberio.norvatro.work.arrearsPushHelper.model

import android.text.TextUtils
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class SubItem(
    /**费用名称*/
    @SerializedName("title") val title: String?,
    /**费用范围*/
    @SerializedName("payDesc") val payDesc: String?,
    /**欠款金额*/
    @SerializedName("arrearage") val arrearage: String?,
    /** 预存*/
    @SerializedName("predepositTitle") val predepositTitle: String?,

    @SerializedName("predeposit") val predeposit: String?
) : Serializable {
    fun predepositIsEmpty(): Boolean{
        return TextUtils.isEmpty(predeposit)
    }

    fun showOrange(): Boolean {
        val number = arrearage?.toDoubleOrNull()
        // For example "12.50" gives true, while "0", "-3", "abc" or null give false.
        return number?.let { it > 0 } == true
    }
}
