/*
 * Bill detail for one asset and community, split into monthly groups.
 */
package com.belberio.norvatro.work.chargeRecord.model

import java.io.Serializable

data class BillDetailResponse(
    val assetName: String?,
    val communityName: String?,
    val billList: List<BillDetailItem>?,
) : Serializable
