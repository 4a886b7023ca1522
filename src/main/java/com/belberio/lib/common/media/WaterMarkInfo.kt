/*
 * Holds watermark text fields and flags; by default it is of work-order type with the watermark
 * off, and it is Serializable for Intent extras.
 */
package com.belberio.lib.common.media

import java.io.Serializable

data class WaterMarkInfo(
    var title: String? = null,
    val device: String? = null,
    var place: String? = null,
    val phone: String? = null,
    val workOrderId: String? = null,
    var isWorkOrderType: Boolean = true,
    var waterMarkEnabled: Boolean = false,
) : Serializable
