package com.belberio.norvatro.work.parkingMonthlyCard.model

import java.io.Serializable

/**
 * [url] 行驶证
 */
data class DrivingLicenceItem(
    private val id: String? = null,
    val url: String? = null,
    private val name: String? = null,
) : Serializable
