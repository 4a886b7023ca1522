/*
 * Carries one parking-place search hit and stores the search keyword with it, so the place number
 * and lot name can be shown with the matched words highlighted. A hit can also be turned into a
 * generic asset record of the parking type. Equality, hashing and toString are written by hand
 * over all five mutable fields.
 */
package com.belberio.norvatro.work.houseFiles.api.bean

import android.text.SpannableStringBuilder
import app.res.ColorRes
import com.belberio.norvatro.work.assets.api.bean.AssetsInfo
import com.belberio.lib.common.constant.AssetsType
import com.belberio.lib.common.utils.StringUtils
import java.io.Serializable

/**
 * 根据关键字搜索车位 响应 Bean
 *
 */

class ParkingBySearchResponse: Serializable {
    var parkingPlaceId: String? = null
    var placeNo: String? = null
    var parkingLotId: String? = null
    var parkingLotName: String? = null
    var keyword: String? = null
    fun highlightPlaceNo(): SpannableStringBuilder? {
        return StringUtils.highlightWords(placeNo, keyword ?: "", ColorRes.highlight)
    }

    fun highlightParkingLotName(): SpannableStringBuilder? {
        return StringUtils.highlightWords(parkingLotName, keyword ?: "", ColorRes.highlight)
    }

    /**
     * Passes the place id, the place number (an empty string when null), an empty string and the
     * PARKING type value.
     */
    fun toAssetsInfo(): AssetsInfo {
        return AssetsInfo(
            parkingPlaceId,
            placeNo ?: "",
            "",
            AssetsType.PARKING.value,
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ParkingBySearchResponse) return false

        if (parkingPlaceId != other.parkingPlaceId) return false
        if (placeNo != other.placeNo) return false
        if (parkingLotId != other.parkingLotId) return false
        if (parkingLotName != other.parkingLotName) return false
        if (keyword != other.keyword) return false

        return true
    }

    /**
     * Folds the same five fields with multiplier 31 and counts null as 0; since the fields are
     * var, changing one while the object sits in a hash set can make it unfindable.
     */
    override fun hashCode(): Int {
        var result = parkingPlaceId?.hashCode() ?: 0
        result = 31 * result + (placeNo?.hashCode() ?: 0)
        result = 31 * result + (parkingLotId?.hashCode() ?: 0)
        result = 31 * result + (parkingLotName?.hashCode() ?: 0)
        result = 31 * result + (keyword?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ParkingBySearchResponse(parkingPlaceId=$parkingPlaceId, placeNo=$placeNo, parkingLotId=$parkingLotId, parkingLotName=$parkingLotName, keyword=$keyword)"
    }


}
