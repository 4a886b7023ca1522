/*
 * A serializable request holding a nullable asset type and asset ID.
 */
package com.belberio.norvatro.work.arrearsPushHelper.model

import java.io.Serializable

data class ArrearsListRequest(
    private val assetType: Int?,
    private val assetId: String?,

) : Serializable
