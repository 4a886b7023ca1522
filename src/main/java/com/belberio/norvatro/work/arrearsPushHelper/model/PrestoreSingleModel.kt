/*
 * Holds one charge item's prestore data (arrears and available amounts, bill detail lines, and
 * fixed or flexible payment mode) as a Serializable value that reports a constant item type of 1
 * through ItemTypeProvider.
 */
package com.belberio.norvatro.work.arrearsPushHelper.model

import app.list.type.ItemTypeProvider
import java.io.Serializable

data class PrestoreSingleModel(
    // 账单金额 / 待缴费金额
    val arrearsMoney: String? = null,

    // 可用储值金额
    val availableMoney: String? = null,

    // chargeItemId
    val itemId: String? = null,

    // 收费项名称
    val itemName: String? = null,

    // 收费项（待缴账单）明细
    val chargeInfoDetailList: List<ChargeInfoDetail> = emptyList(),

    // 预存状态：
    // 固定缴纳（每月缴纳）具体金额
    val chargeMoneyPerMonth: String? = null,

    // 1为预存固定缴纳，2为预存非固定缴纳
    val payType: Int = 2,

    // 是否需要开账才能预存
    val needSupportPoints: Boolean? = null,

    ) : Serializable, ItemTypeProvider {

    // 是否是固定支付方式
    fun isPayTypeOne(): Boolean {
        // Only 1 counts as fixed payment; the default 2 and any other value read as not fixed.
        return payType == 1
    }

    override val itemType: Int
        get() = 1
}
