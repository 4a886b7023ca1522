package com.belberio.lib.common.bean.monthlycard

import java.io.Serializable

// 包月车产品
data class ProductItem(
    val productId: String? = null, //	是	STRING	13-产品ID
    val productName: String? = null, //	是	STRING	产品名称
    private val duration: Int? = null, //		INTEGER	时长：周期（月、季、半年、年）
    private val maxTime: String? = null, //		STRING	时长：每次最多可开通月份
    private val bufferDay: Int? = null, //		INTEGER	缓冲时长
    private val paymoney: Double? = null, //	是	DOUBLE	金额（元）
    private val startTime: String? = null, //	是	STRING	开始时间（格式：yyyy-MM-dd）
    private val endTime: String? = null, //	是	STRING	结束时间（格式：yyyy-MM-dd）
    private val status: Int? = null, //	是	INTEGER	启用状态（0：启用，1：停用）
    private val productChargeList: List<ProductChargeItem>? = null, //	是	ARRAY	产品收费项目
    private val fixed: String? = null, //	是	STRING	车位车牌绑定 状态(01：固定车位、02：非固定车位、03：全部)
    val expiredDate: String? = null, //	是	STRING	车辆到期时间（格式：yyyy-MM-dd）
    private val renewChannel: String? = null, //	否	STRING	续费允许渠道(APP 、PORTAL)
    private val maxOpenMonth: Int? = null, //	否	INTEGER	续费月份限制

    var parkId: String? = null,
    var parkName: String? = null
) : Serializable {

    /**
     * Any duration other than 1, 3, 6 or 12, including null, is shown as a per-month price. For
     * example, duration 3 with paymoney 200.0 gives "200.0/季".
     */
    fun getDurationText(): String = when (duration) {
        1 -> "${getPaymoney()}${"/月"}"
        3 -> "${getPaymoney()}${"/季"}"
        6 -> "${getPaymoney()}${"/半年"}"
        12 -> "${getPaymoney()}${"/年"}"
        else -> "${getPaymoney()}${"/月"}"
    }

    /**
     * Only the code "01" counts as fixed. "02", "03" and null all give false.
     */
    fun isFixed(): Boolean = fixed == "01"

    /**
     * A null limit gives "-个月", so the unit suffix is always present.
     */
    fun getMaxOpenMonthText(): String  = "${maxOpenMonth ?: "-"}个月"

    /**
     * A null amount reads as 0.0, so the price text always has a number.
     */
    fun getPaymoney() = paymoney ?: 0.0

}
