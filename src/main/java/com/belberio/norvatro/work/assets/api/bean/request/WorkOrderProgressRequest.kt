/*
 * Serializable request pairing a nullable customer id with a community id.
 */
package com.belberio.norvatro.work.assets.api.bean.request

import java.io.Serializable

data class WorkOrderProgressRequest(
    private val customerId:String?,
    private val communityId:String?
): Serializable
