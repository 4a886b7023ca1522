/*
 * Holds one temporary bill and derives its display text. The assetType value picks which of the
 * three nullable asset objects supplies the community name and the address, and any other value
 * gives null.
 */
package com.belberio.norvatro.work.tempCharge.model

import androidx.annotation.Keep
import app.util.NumberUtil
import com.belberio.lib.common.constant.AssetsType
import com.belberio.lib.common.constant.ChargeAssetType
import com.belberio.lib.common.utils.StringUtils

@Keep
data class TempBillListResponse (
    val id: String?,
    val status: Int?,
    val totalPrice: Double?,
    val assetId: String?,
    val assetType: Int,
    val houseAsset: HouseAsset?,
    val parkingPlaceAsset: ParkingPlaceAsset?,
    val virtualAsset: VirtualAsset?,
    val chargeItemList: List<ChargeItem>?,
    val orderTime: String?,
    val timeOutStatus : Int?,
) {

    fun communityName(): String? {
        return if (assetType == AssetsType.HOUSE.value) {
            houseAsset?.communityName
        } else if (assetType == AssetsType.PARKING.value) {
            parkingPlaceAsset?.parkingLotName
        } else if (assetType == ChargeAssetType.VIRTUAL.value) {
            // A virtual asset gives a community name only when its own type matches the house
            // virtual type. Any other virtual kind returns null.
            if (virtualAsset?.type == BillDetailResponse.VirtualAssetType.HOUSE.getType()) {
                virtualAsset.communityName
            } else null
        } else null
    }

    /**
     * Joins the item names with the ideographic comma, and a null name becomes empty, so items
     * named A and null give "A、". A null list gives null.
     */
    fun chargeName() = chargeItemList?.joinToString("、") { StringUtils.nullToEmpty(it.itemName) }

    /**
     * Only status 1 counts as paid, and a null status is unpaid.
     */
    fun statusPaid() = status == 1

    /**
     * Null when totalPrice is null, otherwise the ￥ sign followed by the price formatted to two
     * decimals.
     */
    fun totalAmountText() = totalPrice?.let {
        "￥${NumberUtil.formatTwoDecimals(it)}"
    }

    /**
     * House addresses concatenate nullable parts, so a missing unit is left out of the
     * string.
     */
    fun assetAddress() = if (assetType == AssetsType.HOUSE.value)
        "${StringUtils.nullToEmpty(houseAsset?.buildingName)}${StringUtils.nullToEmpty(houseAsset?.unitName)}${StringUtils.nullToEmpty(houseAsset?.houseNum)}"
    else if (assetType == AssetsType.PARKING.value)
        parkingPlaceAsset?.placeNo
    else if (assetType == ChargeAssetType.VIRTUAL.value)
        virtualAsset?.assetName
    else null
}
