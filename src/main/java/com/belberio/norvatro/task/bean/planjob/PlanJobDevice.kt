/*
 * Gson-mapped device in a plan job, carrying its id, name, location, url and an array of
 * DevicePage read from the pageInfoList key. An array's own equals and hashCode go by identity, so
 * equals and hashCode are overridden to compare and hash the pages by content, making devices with
 * matching fields and element-wise equal pages compare equal.
 */
package com.belberio.norvatro.task.bean.planjob

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Arrays

@Keep
data class PlanJobDevice(
    @SerializedName("deviceId")
    val deviceId: String?,

    @SerializedName("deviceName")
    val deviceName: String?,

    @SerializedName("deviceLocation")
    val deviceLocation: String?,

    @SerializedName("deviceUrl")
    val deviceUrl: String?,

    @SerializedName("pageInfoList")
    val pages: Array<DevicePage>?,
) : Serializable {

    // Arrays are compared by content rather than by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PlanJobDevice

        if (deviceId != other.deviceId) return false
        if (deviceName != other.deviceName) return false
        if (deviceLocation != other.deviceLocation) return false
        if (deviceUrl != other.deviceUrl) return false
        // Null pages equal only null pages; otherwise Arrays.equals compares element by element
        // using DevicePage equality.
        if (pages != null) {
            if (other.pages == null) return false
            if (!Arrays.equals(pages, other.pages)) return false
        } else if (other.pages != null) return false

        return true
    }

    override fun hashCode(): Int {
        var result = deviceId?.hashCode() ?: 0
        result = 31 * result + (deviceName?.hashCode() ?: 0)
        result = 31 * result + (deviceLocation?.hashCode() ?: 0)
        result = 31 * result + (deviceUrl?.hashCode() ?: 0)
        // Null pages hash to 0, matching the null branch of equals, so equal devices always share
        // a hash code.
        result = 31 * result + (if (pages != null) Arrays.hashCode(pages) else 0)
        return result
    }
}
