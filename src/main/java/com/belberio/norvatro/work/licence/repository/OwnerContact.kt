/*
 * Holds one owner's contact details as read from JSON by Gson through its @SerializedName keys,
 * implements Serializable, and carries no logic of its own.
 */
package com.belberio.norvatro.work.licence.repository

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class OwnerContact(
    @SerializedName("ownerMobile")
    val ownerMobile: String?,
    @SerializedName("ownerName")
    val ownerName: String?,
    @SerializedName("ownerPhoto")
    val ownerPhoto: String?,
    @SerializedName("ownerType")
    val ownerType: Int,
    @SerializedName("phoneType")
    val phoneType: Int
) : Serializable
