/*
 * Nullable appraisal criterion fields, all defaulting to null; @Keep stops shrinkers from renaming
 * them.
 */
package com.belberio.norvatro.work.appraisal.api

import androidx.annotation.Keep

@Keep
data class AppraisalDetailItem(
    val id: Int? = null,
    val itemName: String? = null,
    val standard: String? = null,
    val score: Int? = null,
    val fullScore: Int? = null,
)
