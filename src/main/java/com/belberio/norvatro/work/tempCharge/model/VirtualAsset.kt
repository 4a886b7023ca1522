/*
 * Describes one virtual asset by community name, type, id and name.
 */
package com.belberio.norvatro.work.tempCharge.model

import androidx.annotation.Keep

@Keep
data class VirtualAsset(
    val communityName: String?,
    val type: Int?,
    val assetId: String?,
    val assetName: String?,
)
