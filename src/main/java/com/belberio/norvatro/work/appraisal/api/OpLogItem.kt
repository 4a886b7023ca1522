/*
 * Holds one operation log record; every field is nullable, defaults to null, and @Keep preserves
 * it from shrinking.
 */
package com.belberio.norvatro.work.appraisal.api

import androidx.annotation.Keep

@Keep
data class OpLogItem(
    val operatorId: String? = null,
    val operatorName: String? = null,
    val operateType: Int? = null,
    val description: String? = null,
    val createTime: String? = null
)
