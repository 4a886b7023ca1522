/*
 * Holds one resident of a house as shown in the invite list, with customer type, registration flag
 * and phone type as integer codes.
 */
package com.belberio.norvatro.work.inviteRegister.api.bean

import java.io.Serializable

data class HouseInfo(
    var userId: String?,
    var custPhoto: String?,
    var custId: String?,
    var custType: Int,
    var custHouseId: String?,
    var custName: String?,
    var houseId: String?,
    var rentingTime: String?,
    var deadline: String?,
    var contactInformation: String?,
    var isRegister: Int,
    var phoneType: Int
) : Serializable
