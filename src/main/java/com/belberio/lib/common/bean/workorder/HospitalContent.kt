/*
 * Serializable payload for a hospital delivery: the source, the type, the origin and destination
 * places, and the quantity text.
 */
package com.belberio.lib.common.bean.workorder

import androidx.annotation.Keep
import java.io.Serializable

@Keep
class HospitalContent(
    val deliverySource: HospDeliverySourceBean? = null,
    val deliveryType: DeliveryType? = null,
    val originInfo: ReportPlaceInfo? = null,
    val destinationInfo: ReportPlaceInfo? = null,
    val numAndUnit: String? = null
) : Serializable {
    /**
     * Both display getters return null when the matching place info is missing.
     */
    fun getDestinationDisplayInfo(): String? = destinationInfo?.positionInfo

    fun getOriginDisplayInfo(): String? = originInfo?.positionInfo

}
