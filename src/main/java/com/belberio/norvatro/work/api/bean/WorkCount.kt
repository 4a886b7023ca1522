/*
 * Mutable counts default to zero; processingRate stays null until set.
 */
package com.belberio.norvatro.work.api.bean

import java.io.Serializable

data class WorkCount(
    var unfinishedCount: Int = 0,
    var finishedCount: Int = 0,
    var processingRate: Int? = null
) : Serializable
