/*
 * Describes an organization read through Gson. isLeaf, level and isChecked are var, so callers can
 * change them after parsing.
 */
package com.belberio.norvatro.work.dataBoard

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class OrgInfo(
  @SerializedName("orgId")
  val orgId: String?,
  @SerializedName("orgName")
  val orgName: String?,
  @SerializedName("cascadeOrgName")
  val cascadeOrgName: String? = null,
  @SerializedName("isLeaf")
  var isLeaf : Boolean = false,
  var level : Int = 0,
  var isChecked: Boolean = false
)
