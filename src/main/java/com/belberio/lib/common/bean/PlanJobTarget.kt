/*
 * Maps one plan-job target from JSON onto device-named fields. equals and hashCode are written by
 * hand so that the pages array is compared by content.
 */
package com.belberio.lib.common.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class PlanJobTarget(
    @SerializedName("targetId") val deviceId: String?,
    @SerializedName("mainTitle") val deviceName: String?,
    @SerializedName("subTitle") val deviceLocation: String?,
    @SerializedName("detailedUrl") val deviceUrl: String?,
    @SerializedName("pageInfoList") val pages: Array<DevicePage>?
) : Serializable {
    /**
     * A data class would compare the array by reference, so contentEquals is used to make equal
     * page arrays match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class check uses javaClass rather than is, so an instance of a subclass never equals
        // a PlanJobTarget.
        if (javaClass != other?.javaClass) return false

        other as PlanJobTarget

        if (deviceId != other.deviceId) return false
        if (deviceName != other.deviceName) return false
        if (deviceLocation != other.deviceLocation) return false
        if (deviceUrl != other.deviceUrl) return false
        // Both arrays null counts as equal. Exactly one null counts as unequal.
        if (pages != null) {
            if (other.pages == null) return false
            if (!pages.contentEquals(other.pages)) return false
        } else if (other.pages != null) return false

        return true
    }

    /**
     * contentHashCode matches contentEquals, so targets with equal page arrays hash alike.
     */
    override fun hashCode(): Int {
        var result = deviceId?.hashCode() ?: 0
        result = 31 * result + (deviceName?.hashCode() ?: 0)
        result = 31 * result + (deviceLocation?.hashCode() ?: 0)
        result = 31 * result + (deviceUrl?.hashCode() ?: 0)
        result = 31 * result + (pages?.contentHashCode() ?: 0)
        return result
    }
}
