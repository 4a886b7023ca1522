/*
 * A heading row for the same list, whose itemType is always ITEM_TYPE_TITLE.
 */
package com.belberio.norvatro.work.tempCharge.model

import app.list.type.ItemTypeProvider

data class VisualAssetTitle(val title: String?): ItemTypeProvider {
    override val itemType: Int
        get() = VisualAssetsResponse.ITEM_TYPE_TITLE
}
