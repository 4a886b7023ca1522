/*
 * Describes a charge item and builds display text: the code in parentheses and the price as ￥ plus
 * the formatted number, each null when its field is null, and the name passed through
 * StringUtils.nullToEmpty.
 */
package com.belberio.norvatro.work.tempCharge.model

import androidx.annotation.Keep
import com.belberio.lib.common.utils.StringUtils
import app.util.NumberUtil

@Keep
data class ChargeItem(
    val itemId: String?,
    val itemName: String?,
    val itemCode: String?,
    val price: String?, // 金额
    val secondClassificationId: String?,
) {
    // 编号
    fun codeDesc() = itemCode?.let { "($it)" }

    // 描述
    fun itemDesc() = StringUtils.nullToEmpty(itemName)

    // 金额：￥ + 格式化后的金额
    fun priceText() = price?.let { "￥${NumberUtil.formatNumberString(it)}" }
}
