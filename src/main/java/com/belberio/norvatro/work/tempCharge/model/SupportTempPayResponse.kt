/*
 * Tells whether temporary payment is supported, for which community, with tips text; all three
 * fields may be null.
 */
package com.belberio.norvatro.work.tempCharge.model

import androidx.annotation.Keep

@Keep
data class SupportTempPayResponse(
    /**
     * true表示支持
     */
    val supportPay: Boolean?,
    val communityId: String?,
    /**
     * 具体的提示
     */
    val tips:String?
)
