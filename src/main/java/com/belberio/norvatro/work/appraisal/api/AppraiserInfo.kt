/*
 * One appraiser's identity, contact, picture and appraisal time, all optional.
 */
package com.belberio.norvatro.work.appraisal.api

import androidx.annotation.Keep

@Keep
data class AppraiserInfo(
    val userId: String? = null,
    val userName: String? = null,
    val mobile: String? = null,
    val appPicture: String? = null,
    val appraisalTime: String? = null
)
