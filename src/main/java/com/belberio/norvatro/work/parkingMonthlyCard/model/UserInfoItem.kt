/*
 * Profile data for one user, as listed in ParkingCardApplyItem.handlerList.
 */
package com.belberio.norvatro.work.parkingMonthlyCard.model

import java.io.Serializable

data class UserInfoItem(
    val userId: String? = null,
    val userName: String? = null,
    val mobile: String? = null,
    val prefix: String? = null,
    val appPicture: String? = null
) : Serializable
