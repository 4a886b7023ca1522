/*
 * Serializable request pairing a community id with a list of device ids.
 */
package com.belberio.norvatro.work.doorOpen.model

import java.io.Serializable

class AccessDeviceSortRequest(
    private val communityId: String?,
    private val deviceIdList: List<String>?,
) : Serializable
