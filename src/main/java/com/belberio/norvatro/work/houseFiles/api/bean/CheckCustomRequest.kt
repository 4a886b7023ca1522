/*
 * Query that checks whether a customer already exists in a community, by customer nature, contact
 * and optional certificate details.
 */
package com.belberio.norvatro.work.houseFiles.api.bean

import java.io.Serializable

data class CheckCustomRequest(
   var communityId: String,
   var custNature: Int,
   var phoneType: Int,
   var contactInformation: String?,
   var certificateType: String?,
   var certificateNumber: String?,
) : Serializable
