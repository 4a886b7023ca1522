/*
 * Serializable request pairing a community id with a customer id.
 */
package com.belberio.norvatro.work.houseFiles.api.bean

import java.io.Serializable

data class HouseCustomerCheckRequest(
    val communityId: String,//小区id
    val custId: String  //客户id
) : Serializable
