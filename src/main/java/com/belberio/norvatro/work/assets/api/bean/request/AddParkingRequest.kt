/*
 * Bundles the values for linking a customer to a parking place into one Serializable value.
 */
package com.belberio.norvatro.work.assets.api.bean.request

import java.io.Serializable

/**
 * None of the nine parameters has a default, so each must be passed, even when null.
 */
data class AddParkingRequest(
    private val custId: String?,
    private val parkingPlaceId: String?,
    private val custType: Int?,
    private val useStatus: Int?,
    private val relation: Int?,
    private val joinTime: String?,
    private val leaveTime: String?,
    private val rentingTime: String?,
    private val deadline: String?
) : Serializable
