/*
 * Turns one charge item's string amounts and its mutable month count into display labels and a
 * payable total. The total is the month count times the monthly charge, with arrears added only
 * when arrearsSwitchOn is true.
 */
package com.belberio.norvatro.work.arrearsPushHelper.card

import androidx.annotation.Keep
import app.util.NumberUtil
import com.belberio.norvatro.work.arrearsPushHelper.DepositCalculator
import java.math.BigDecimal

@Keep
data class ChargeInfoItem(
    val chargeMoneyPerMonth: String?,
    val arrearsMoney: String?,
    val availableMoney: String?,
    val chargeItemId: String?,
    val chargeItemName: String?,
    val needSupportPoints: Boolean,
    var selectedMonth: Int,
    val arrearsSwitchOn: Boolean?
) {
    companion object {

        //欠费：￥%s
        const val ARREARS_MONEY = "欠费：￥%s"

        //余额：￥%s
        const val AVAILABLE_MONEY = "余额：￥%s"

        //已选：%s元
        const val SELECTED_MONEY = "已选：%s元"

        const val DEFAULT_DOUBLE_STRING = "0.0"
    }

    fun arrearsMoneyString(): String? {
        val result = arrearsMoney?.toDoubleOrNull()
        // Null, unparseable or exactly zero arrears give no label; negative amounts still get one.
        val formatted = result?.takeIf { it > 0.0 || it < 0.0 }
        return formatted?.let {
            String.format(
                ARREARS_MONEY, NumberUtil.formatTwoDecimals(it)
            )
        }
    }

    fun availableMoneyString(): String {
        val result = availableMoney?.toDoubleOrNull()
        // Never null: a missing or unparseable balance is shown as zero.
        return result?.let { String.format(AVAILABLE_MONEY, NumberUtil.formatTwoDecimals(it)) }
            ?: String.format(
                AVAILABLE_MONEY, NumberUtil.formatTwoDecimals(0.0)
            )
    }

    fun chargeAmountString(): String {
        // This is an exact BigDecimal product. For example, 3 months at "100.5" gives 301.5, and
        // with the switch on and arrears of "20" the total is 321.5. A non-numeric string makes
        // the constructor throw.
        val amount = BigDecimal(selectedMonth.toString())
            .multiply(BigDecimal(chargeMoneyPerMonth ?: DEFAULT_DOUBLE_STRING))
        val arrears = BigDecimal(arrearsMoney ?: DEFAULT_DOUBLE_STRING)
        val result = if (arrearsSwitchOn == true) {
            amount.add(arrears)
        } else {
            amount
        }
        return result.toString()

    }

    fun selectedMoneyString(): String? {
        // A zero or negative month count yields no label, even when arrears would be added.
        if (selectedMonth <= 0) {
            return null
        }
        val amount = BigDecimal(selectedMonth.toString())
            .multiply(BigDecimal(chargeMoneyPerMonth ?: DEFAULT_DOUBLE_STRING))
        val arrears = BigDecimal(arrearsMoney ?: DEFAULT_DOUBLE_STRING)
        val result = if (arrearsSwitchOn == true) {
            amount.add(arrears)
        } else {
            amount
        }
        return String.format(SELECTED_MONEY, DepositCalculator.decimalFormat.format(result))
    }
}
