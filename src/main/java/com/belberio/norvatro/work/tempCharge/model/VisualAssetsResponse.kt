/*
 * Groups visual assets under a category name and defines the two row type codes.
 */
package com.belberio.norvatro.work.tempCharge.model

import androidx.annotation.Keep

@Keep
data class VisualAssetsResponse(
    val cateName: String?,
    val visualAssetList: List<VisualAsset>?
){
    companion object{
        const val ITEM_TYPE_TITLE = 1
        const val ITEM_TYPE_CONTENT = 2
    }
}
