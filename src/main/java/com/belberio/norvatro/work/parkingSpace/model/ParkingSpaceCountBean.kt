/*
 * Holds two expiry counts: currentMonthExpireNum defaults to 0, while expireNum defaults to null.
 */
package com.belberio.norvatro.work.parkingSpace.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class ParkingSpaceCountBean(
    /**
     * 本月到期
     */
    val currentMonthExpireNum:Int?=0,
    /**
     * 全部到期
     */
    val expireNum:Int?=null
):Serializable
