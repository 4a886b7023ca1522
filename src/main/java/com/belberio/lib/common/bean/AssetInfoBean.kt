/*
 * Describes one asset, either a house or a parking space, and derives type-specific values from
 * the shared fields. Each accessor compares assetType with an AssetsType value and returns null
 * when the type does not match. Callers can therefore read house or parking data without checking
 * the type themselves.
 */
package com.belberio.lib.common.bean

import com.belberio.lib.common.constant.AssetsType
import java.io.Serializable

data class AssetInfoBean(
    val communityId: String? = null,
    val communityName: String? = null,
    val assetType: Int?,
    val assetId: String?,
    val assetInfo: String?,
    val propertyForm: Int? = null,
    val parkingLotName: String? = null,
    val parkingPlaceName: String? = null,

    val id: String? = null,
    val houseType: Int? = null,
) : Serializable {

    /**
     * 房屋资产信息
     */
    fun getHouseAssetInfo(): String? {
        return if (assetType == AssetsType.HOUSE.value) {
            assetInfo
        } else {
            null
        }
    }

    /**
     * 停车资产id
     */
    fun getParkingId(): String? {
        // Parking lookups use id here, while getParkingAssetId below uses assetId; the two values
        // are separate fields.
        return if (assetType == AssetsType.PARKING.value) {
            id
        } else {
            null
        }
    }

    /**
     * 停车资产id
     */
    fun getParkingAssetId(): String? {
        return if (assetType == AssetsType.PARKING.value) {
            assetId
        } else {
            null
        }
    }

    /**
     * 房屋资产id
     */
    fun getHouseAssetId(): String? {
        return if (assetType == AssetsType.HOUSE.value) {
            assetId
        } else {
            null
        }
    }

    /**
     * 带区域名称资产
     */
    fun getFullInfo(): String? {
        // When communityName is null this still prefixes a space, for example assetInfo "A-1"
        // gives " A-1". When assetInfo is null the result is null.
        return assetInfo?.let {
            (communityName ?: "") + ' ' + it
        }
    }

    /**
     * 根据类型展示资产信息
     */
    val assetInfoByType: String? get() {
        // Any type other than house or parking, including a null assetType, hides assetInfo.
        return if (
            assetType == AssetsType.HOUSE.value
            || assetType == AssetsType.PARKING.value
        ) {
            assetInfo
        } else {
            null
        }
    }
}
