/*
 * Bundles the fields for adding a licence into one Serializable value.
 */
package com.belberio.norvatro.work.licence.repository

import java.io.Serializable

/**
 * All fields are private and nullable, so callers can set them only through the constructor.
 */
data class AddLicenceRequest(
    private val custId: String?,
    private val communityId: String?,
    private val communityName: String?,
    private val houseId: String?,
    private val houseName: String?,
    private val leaveReason: Int?,
    private val leaveDate: String?,
    private val carNumber: String?,
    private val propertyList: PropertyList?
) : Serializable
