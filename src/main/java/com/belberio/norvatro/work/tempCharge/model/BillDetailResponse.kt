/*
 * Turns one bill's raw detail fields into display text and visibility flags for a bill screen.
 * assetType picks which of the three asset objects builds the location text. Nullable fields pass
 * through TextFormatter, so missing values show as a dash or as empty text. Status and the two QR
 * file ids together decide which sections appear.
 */
package com.belberio.norvatro.work.tempCharge.model

import androidx.annotation.Keep
import com.blankj.utilcode.util.StringUtils
import com.belberio.norvatro.work.StringIds
import com.belberio.lib.common.constant.AssetsType
import com.belberio.lib.common.constant.BillStatus
import com.belberio.lib.common.constant.ChargeAssetType
import com.belberio.lib.common.utils.StringUtils as TextFormatter
import com.belberio.lib.common.utils.formatAmount

@Keep
data class BillDetailResponse(
    val id: String?,
    val status: Int?, // 账单状态，确定是否显示二维码、缴费记录等界面
    val totalPrice: Double?,
    val communityId: String?,
    val assetId: String?,
    val assetType: Int,
    val houseAsset: HouseAsset?,
    val parkingPlaceAsset: ParkingPlaceAsset?,
    val virtualAsset: VirtualAsset?,
    val applesCodeFileId: String?,
    val alipayQrCodeFileId: String?,
    val memo: String?,// 备注
    val commonShare: ShareInfo?,
    val chargeItemList: List<ChargeItem>?,
    val chargeEmpName: String?,// 收费员
    val orderTime: String?,// 下单时间
    val payResult: PayResultInfo?
) {
    /**
     * Null when totalPrice is null; otherwise the formatted amount after a yuan sign.
     */
    fun totalAmountText(): String? = totalPrice?.let { "￥${formatAmount(it)}" }

    // 房屋、车位、虚拟
    fun assetsInfo(): String? =
        when (assetType) {
            // House parts are joined with no separator, and each null part becomes empty.
            AssetsType.HOUSE.value -> TextFormatter.nullToEmpty(houseAsset?.communityName) +
                    TextFormatter.nullToEmpty(houseAsset?.buildingName) +
                    TextFormatter.nullToEmpty(houseAsset?.unitName) +
                    TextFormatter.nullToEmpty(houseAsset?.houseNum)
            // Parking parts go on separate lines through string templates, so a null part prints
            // as the text null.
            AssetsType.PARKING.value -> "${parkingPlaceAsset?.communityName}\n" +
                    "${parkingPlaceAsset?.placeNo}\n" +
                    "${parkingPlaceAsset?.parkingLotName}"
            // A virtual room puts the community name before the asset name; other virtual types,
            // or a missing virtualAsset, give just the asset name or empty text.
            ChargeAssetType.VIRTUAL.value -> if (virtualAsset?.type == VirtualAssetType.HOUSE.getType()) {
                "${TextFormatter.nullToEmpty(virtualAsset.communityName)}${TextFormatter.nullToEmpty(virtualAsset.assetName)}"
            } else {
                TextFormatter.nullToEmpty(virtualAsset?.assetName)
            }
            else-> null
        }

    fun collectorName(): String? = TextFormatter.nullOrBlankToDash(chargeEmpName)    // 收费员

    /**
     * Only the not-paid and paid codes get a label; any other status, or null, gives null.
     */
    fun statusText() = when (status) { // 待支付
        BillStatus.NOT_PAID.value -> {
            BillStatus.NOT_PAID.desc
        }
        BillStatus.PAID.value -> {    // 已支付
            BillStatus.PAID.desc
        }
        else -> null
    }
    // 缴费记录的信息
    fun orderTimeText(): String? = TextFormatter.nullOrBlankToDash(orderTime)    // 下单时间
    fun payTimeText(): String? = TextFormatter.nullOrBlankToDash(payResult?.payTime)  // 支付时间
    /**
     * An unknown method code or a missing pay result gives empty text rather than a dash.
     */
    fun payMethodText(): String? =
        when (payResult?.paymentMethod) {
            PayMethod.BANK.getValue() -> PayMethod.BANK.getDesc()
            PayMethod.TRANSFER.getValue() -> PayMethod.TRANSFER.getDesc()
            PayMethod.ALIPAY.getValue() -> PayMethod.ALIPAY.getDesc()
            PayMethod.WEIXIN.getValue() -> PayMethod.WEIXIN.getDesc()
            else -> ""
        }    // 支付方式
    fun mobileText(): String? = TextFormatter.nullOrBlankToDash(payResult?.payMemberMobile)    // 付款人电话
    fun payMemberText(): String? = TextFormatter.nullOrBlankToDash(payResult?.payMember)    // 付款人
    fun orderNumText(): String? = TextFormatter.nullOrBlankToDash(payResult?.orderNum)    // 订单编号
    fun outTransactionNoText(): String? = TextFormatter.nullOrBlankToDash(payResult?.outTransactionNo)  // 支付交易号
    fun remarkText(): String? = TextFormatter.nullOrBlankToDash(memo)   // 备注

    fun qrcodeTips() = if (applesCodeFileId.isNullOrEmpty()) StringUtils.getString(StringIds.qrcode_tips_alipay) else StringUtils.getString(StringIds.qrcode_tips_apples_code)
    /**
     * Prefers the applesCode id and falls back to the Alipay id only when it is null; qrcodeTips
     * picks its hint by a similar preference.
     */
    fun qrcodeUrl() = applesCodeFileId ?: alipayQrCodeFileId

    // 是否显示二维码
    fun showQrCode() = (status == BillStatus.NOT_PAID.value && fileIdEmptyCount().size != 2)

    // 是否显示分段器
    fun showSegmentView() = fileIdEmptyCount().isEmpty() && status == BillStatus.NOT_PAID.value

    // 是否显示账单详情
    fun showBillDetail() = status == BillStatus.PAID.value && payResult != null

    /**
     * Holds one true for each missing QR id, so the size is 0 when both ids exist and 2 when
     * neither does. showQrCode needs at least one id, and showSegmentView needs both.
     */
    private fun fileIdEmptyCount() = mutableListOf(applesCodeFileId.isNullOrEmpty(), alipayQrCodeFileId.isNullOrEmpty()).filter { it == true }

    /**
     * Only HOUSE is compared, in assetsInfo.
     */
    enum class VirtualAssetType(private val type: Int, private val desc: String) {
        COMMUNITY(1, "虚拟项目"),
        HOUSE(2, "虚拟房间");

        fun getType(): Int = type
    }

    /**
     * String codes are matched against payResult.paymentMethod, and desc is the label that is
     * shown.
     */
    enum class PayMethod(private val value: String, private val desc: String) {
        BANK("0", "银行"),    // 银行
        TRANSFER("1", "转账"),    // 转账
        ALIPAY("2", "支付宝"),    // 支付宝
        WEIXIN("3", "微信");    // 微信

        fun getValue() = value
        fun getDesc() = desc
    }

}
