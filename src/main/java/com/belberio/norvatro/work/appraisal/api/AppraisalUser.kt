/*
 * One user's id, name, mobile and picture.
 */
package com.belberio.norvatro.work.appraisal.api

import androidx.annotation.Keep

@Keep
data class AppraisalUser(
    val userId: String? = null,
    val userName: String? = null,
    val mobile: String? = null,
    val appPicture: String? = null
) {
    /**
     * Never null: a missing userName yields an empty string.
     */
    fun displayName(): String = userName.orEmpty()
}
