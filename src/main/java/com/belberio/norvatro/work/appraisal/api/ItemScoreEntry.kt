/*
 * Pairs a scored item's id with its actual score; both are non-null Ints.
 */
package com.belberio.norvatro.work.appraisal.api

import androidx.annotation.Keep

@Keep
data class ItemScoreEntry(
    val id: Int,
    val actualScore: Int
)
