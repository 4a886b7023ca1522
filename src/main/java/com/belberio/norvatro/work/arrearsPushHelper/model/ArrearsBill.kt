/*
 * One arrears bill with a period name, a type, details and a mutable selection flag. The raw
 * amount is private and is read only as a formatted string.
 */
package com.belberio.norvatro.work.arrearsPushHelper.model

import com.belberio.lib.common.utils.formatAmount
import java.io.Serializable

/**
 * 欠费账单
 */
data class ArrearsBill(
    /* 所属月份 */
    private val month: String? = null,
    /* 账期名称 */
    val periodName: String? = null,
    /* 账单类型 */
    val type: Int = 1,
    /* 欠费金额 */
    private val amount: String? = null,
    /* 详情列表 */
    val detailList: List<Detail>? = null,
    /* 是否被选中 */
    var isSelected: Boolean = false,
) : Serializable {

    /**
     * 格式化后的欠费金额
     */
    fun getFormattedAmount(): String? {
        // A null or non-numeric amount gives null. For example, "12.5" becomes "￥" followed by
        // formatAmount(12.5).
        return amount?.toDoubleOrNull()?.let {
            String.format("￥%s", formatAmount(it))
        }
    }

}
