/*
 * Serializable record of a customer tied to a house. Most text fields default to empty strings and
 * most numeric codes default to -1, while nullable fields hold values that may be absent.
 */
package com.belberio.norvatro.work.houseFiles.api.bean

import java.io.Serializable

/**
 * Because this is a data class, equality, hashCode and copy cover all 23 constructor fields.
 */
data class CustomerDetail(
    var communityId: String = "",
    var communityName: String = "",
    var buildingId: String = "",
    var unitId: String = "",
    var houseId: String = "",
    var custHouseId: String = "",
    var custId: String = "",
    var custName: String = "",
    var phoneType: String = "",
    var custPhoto: String? = null,
    var custNature: Int = -1,
    var custType: Int = -1,
    var certificateType: Int? = null,
    var certificateNumber: String = "",
    var contactInformation: String = "",
    var rentingTime: String? = null,
    var deadline: String? = null,
    var dwellState: Int = -1,
    var houseAddress: String? = null,
    var joinTime: String? = null,
    var leaveTime: String? = null,
    var isOwner: Int? = null,
    var relation: Int? = null
): Serializable
