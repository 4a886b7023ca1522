/*
 * Holds one community activity entry. Every field is nullable except activityAverageScore, which
 * defaults to 0 when no value is given.
 */
package com.belberio.norvatro.work.assets.api.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class CustomerCommunityItem(
    val activityAverageScore: Int = 0,
    val activityEndTime: String?,
    val activityId: String?,
    val activityStartTime: String?,
    val activityStatus: Int?,
    val address: String?,
    val orgId: String?,
    val propagandaBigPic: String?,
    val propagandaPic: String?,
    val registerEndTime: String?,
    val registerPersonCount: String?,
    val registerStartTime: String?,
    val router: String?,
    val title: String?,
    val type: Int?,
    val voteNumber: String?
) : Serializable
