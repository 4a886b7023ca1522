/*
 * Bundles edited values for one customer-to-house link, named by custHouseId, into one
 * Serializable value.
 */
package com.belberio.norvatro.work.assets.api.bean.request

import java.io.Serializable

/**
 * Each of the nine parameters must be passed, null allowed.
 */
data class ModifyHouseInfoRequest(
    private val custHouseId: String?,
    private val houseId: String?,
    private val dwellState: Int?,
    private val relation: Int?,
    private val isOwner: Int?,
    private val joinTime: String?,
    private val leaveTime: String?,
    private val rentingTime: String?,
    private val deadline: String?
) : Serializable
