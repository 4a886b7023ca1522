/*
 * Holds an asset's id, name and type, all nullable and mutable.
 */
package com.belberio.norvatro.work.tempCharge.model

import androidx.annotation.Keep

@Keep
data class ChargeAssetInfo(
    var assetsId: String? = null,
    var assetsName: String? = null,
    var assetsType: Int? = null,
)
