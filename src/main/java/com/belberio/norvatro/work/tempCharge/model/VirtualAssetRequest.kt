/*
 * Asks for one page of virtual assets, filtered by community and name.
 */
package com.belberio.norvatro.work.tempCharge.model

import androidx.annotation.Keep

@Keep
data class VirtualAssetRequest(
    val communityId: String?,
    val name: String?,
    val pageNum: Int,
    val pageSize: Int
)
