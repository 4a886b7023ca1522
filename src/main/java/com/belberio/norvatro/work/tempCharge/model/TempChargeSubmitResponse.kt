/*
 * Wraps the possibly null id returned for a submitted charge.
 */
package com.belberio.norvatro.work.tempCharge.model

import androidx.annotation.Keep

@Keep
data class TempChargeSubmitResponse(
    val id: Int?
)
