/*
 * Serializable record of a customer tied to a house. Every field is nullable and defaults to null,
 * so any subset of values may be missing.
 */
package com.belberio.norvatro.work.houseFiles.api.bean

import java.io.Serializable

/**
 * Unlike CustomerDetail, phoneType here is an Int and sex is included; equality covers all 17
 * fields.
 */
data class CustomerDetailByHouse(
    var houseId: String? = null,
    var custHouseId: String? = null,
    var custNature: Int? = null,
    var houseAddress: String? = null,
    var custId: String? = null,
    var custName: String? = null,
    var custPhoto: String? = null,
    var contactInformation: String? = null,
    var certificateType: Int? = null,
    var certificateNumber: String? = null,
    var custType: Int? = null,
    var dwellState: Int? = null,
    var sex: Int? = null,
    var joinTime: String? = null,
    var rentingTime: String? = null,
    var deadline: String? = null,
    var phoneType: Int? = null
): Serializable
