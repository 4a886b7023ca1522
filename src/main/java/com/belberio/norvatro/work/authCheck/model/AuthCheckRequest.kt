/*
 * Holds one check decision on an identity request as an immutable data class that can go through
 * Java serialization.
 */
package com.belberio.norvatro.work.authCheck.model

import java.io.Serializable

/**
 * authId and checkResult are the only non-null fields, and only checkSuggestion has a default
 * (null), so every other argument must be passed, even as null.
 */
data class AuthCheckRequest(
    val authId: String,
    val userId: String?,
    val userName: String?,
    val mobileNumber: String?,
    val authCommunityId: String?,
    val authHouseId: String?,
    val authType: Int?,
    val authStatus: Int?,
    val certificateType: Int?,
    val certificateNumber: String?,
    val deadline: String?,
    val rentingTime: String?,
    val certificatePhotoList: String?,
    val checkResult: Int,
    val checkSuggestion: String? = null,
    val checkUser: String?,
    val authSource: Int?
) : Serializable
