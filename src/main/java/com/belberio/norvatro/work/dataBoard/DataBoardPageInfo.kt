/*
 * Gson-serializable page description holding an optional tab list and an optional root
 * organization.
 */
package com.belberio.norvatro.work.dataBoard

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class DataBoardPageInfo(
    @SerializedName("tabList") val tabList: List<TabNode>?,
    @SerializedName("rootOrgInfo") val rootOrgInfo: OrgInfo?
) : Serializable
