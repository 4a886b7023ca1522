/*
 * Gson maps the owner-contact payload onto this class; its JSON key "ownerDetailList" fills the
 * property named ownerContactList, and every field except the status may be null.
 */
package com.belberio.norvatro.work.licence.repository

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class OwnerContactInfo(
    @SerializedName("contactOwnerDetailStatus")
    val contactOwnerDetailStatus: Int,
    @SerializedName("mobile")
    val mobile: String?,
    @SerializedName("ownerDetailList")
    val ownerContactList: List<OwnerContact>?,
    @SerializedName("prefix")
    val prefix: String?,
) : Serializable
