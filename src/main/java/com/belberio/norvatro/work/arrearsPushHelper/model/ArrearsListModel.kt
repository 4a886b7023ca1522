/*
 * One arrears list entry read through Gson key names. It links an arrears item to community and
 * asset ids and derives an icon from the item.
 */
package com.belberio.norvatro.work.arrearsPushHelper.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class ArrearsListModel(
    @SerializedName("item")
    val item: ArrearsModel?,
    @SerializedName("communityMsId")
    val communityId: String?,
    @SerializedName("communityId")
    val paymentCommunityId: String?,
    @SerializedName("assetType")
    val assetType: Int = 1,
    @SerializedName("assetId")
    val assetId: String?,
    @SerializedName("paymentAssetId")
    val paymentAssetId: String?,
    @SerializedName("communityMsName")
    val communityName: String?
) : Serializable {
    // Only assets of type 1 take their icon from the item
    val iconId: Int
        get() {
            // The icon also stays 0 when item is null; for example, assetType 1 with no item gives
            // 0.
            var icon = 0
            if (assetType == 1) {
                if (item != null) {
                    icon = item.iconId
                }
            }
            return icon
        }
}
