/*
 * Serializable record of one customer; all four fields are nullable and default to null.
 */
package com.belberio.norvatro.work.parkingSpace.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class CustomerInfoList(
    val name: String? = null,
    val mobile: String? = null,
    val showText: String? = null,
    val customerId: String? = null
) : Serializable
