/*
 * One asset row for a list, carrying a selected flag that can change after construction.
 */
package com.belberio.norvatro.work.tempCharge.model

import androidx.annotation.Keep
import app.list.type.ItemTypeProvider

@Keep
data class VisualAsset(
    val assetId: String? = null,
    val assetName: String? = null,
    var selected: Boolean = false
): ItemTypeProvider {
    /**
     * Always ITEM_TYPE_CONTENT, unlike VisualAssetTitle, which reports ITEM_TYPE_TITLE.
     */
    override val itemType: Int
        get() = VisualAssetsResponse.ITEM_TYPE_CONTENT
}
