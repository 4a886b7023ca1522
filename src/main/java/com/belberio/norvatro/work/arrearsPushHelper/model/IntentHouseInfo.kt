/*
 * Serializable value describing a house, its community and a customer; the identifiers are
 * read-only after construction, while customer fields, position and status may be reassigned, and
 * every parameter has a default.
 */
package com.belberio.norvatro.work.arrearsPushHelper.model

import java.io.Serializable

data class IntentHouseInfo(
    val communityId: String? = null,
    val communityMsId: String? = null,
    val communityName: String? = null,
    val houseId: String? = null,
    val houseMsId: String? = null,
    val houseName: String? = null,
    val type: Int = 0,
    val assetType: Int? = null,
    var customerId: String? = null,
    var customerName: String? = null,
    var customerMobile: String? = null,
    var customerType: String? = null,
    var customerPhoto: String? = null,
    var position: Int = 0,
    var status: Boolean = true,
) : Serializable {

}
