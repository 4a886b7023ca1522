/*
 * Holds a house's charge summary and turns its amounts into bold, colored, thousands-grouped text
 * for display. The three amount getters all go through formatAmount, which parses the string
 * amounts leniently and shows missing or unparsable values as 0.00. equals, hashCode and toString
 * cover the same five fields.
 */
package com.belberio.norvatro.work.arrearsPushHelper.model

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.text.DecimalFormat

class ChargeDetails : Serializable {

    var title: String? = null
        private set

    private var arrearsAge: Int = 0

    private var houseTotalArrears: Double? = null

    private var houseTotalPrestore: String? = null

    @SerializedName("depositAvailableBalance")
    private var houseDeposit: String? = null


    /**
     * Example: arrearsAge 3 gives 待缴金额(3个月), and an unset age shows 0.
     */
    val arrearsAgeLabel: String
        get() {
            return "待缴金额(%s个月)".format(arrearsAge)
        }

    /**
     * A deposit or prestore string that doesn't parse as a number formats as 0.00 instead of
     * throwing.
     */
    val houseDepositSpan: SpannableString
        get() = formatAmount(houseDeposit?.toDoubleOrNull())

    val houseTotalArrearsSpan: SpannableString
        get() = formatAmount(houseTotalArrears)

    val houseTotalPrestoreSpan: SpannableString
        get() = formatAmount(houseTotalPrestore?.toDoubleOrNull())


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChargeDetails) return false

        if (title != other.title) return false
        if (arrearsAge != other.arrearsAge) return false
        if (houseTotalArrears != other.houseTotalArrears) return false
        if (houseTotalPrestore != other.houseTotalPrestore) return false
        if (houseDeposit != other.houseDeposit) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        result = 31 * result + arrearsAge
        result = 31 * result + (houseTotalArrears?.hashCode() ?: 0)
        result = 31 * result + (houseTotalPrestore?.hashCode() ?: 0)
        result = 31 * result + (houseDeposit?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ChargeDetails(title=$title, arrearsAge=$arrearsAge, houseTotalArrears=$houseTotalArrears, houseTotalPrestore=$houseTotalPrestore, houseDeposit=$houseDeposit)"
    }

    companion object {
        /**
         * The pattern ###,##0.00 groups thousands and fixes two decimals, so 1234.5 becomes
         * 1,234.50, -1234.5 becomes -1,234.50 and null becomes 0.00. Each call builds a new
         * DecimalFormat with the default locale's symbols.
         */
        fun formatAmount(d: Double?): SpannableString {
            val decimalFormat = DecimalFormat().apply {
                this.applyPattern("###,##0.00")
            }
            val amount: String = decimalFormat.format(d ?: 0.0).toString()
            val ss = SpannableString(amount)
            // 使用StyleSpan设置字体加粗
            val textStyle =
                StyleSpan(Typeface.BOLD)
            // Both spans run from 0 to the full length, so the whole amount is bold and in one
            // color.
            ss.setSpan(textStyle, 0, amount.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            // 设置字体颜色
            ss.setSpan(
                ForegroundColorSpan(Color.parseColor("#D9000000")),
                0, amount.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            return ss
        }
    }
}
