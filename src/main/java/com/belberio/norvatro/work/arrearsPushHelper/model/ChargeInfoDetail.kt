/*
 * Describes one selectable charge option and derives its display text: the amount with the 元 unit,
 * and a gift label that highlights the points count.
 */
package com.belberio.norvatro.work.arrearsPushHelper.model

import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import app.res.ColorRes
import com.blankj.utilcode.util.ColorUtils
import java.io.Serializable

open class ChargeInfoDetail(
    val info: String?,
    val money: String?,
    val points: String?,
    val month: Int,
    var isSelected: Boolean

) : Serializable {

    //是否提示信息为空
    val isInfoEmpty: Boolean
        get() = (info == null || info.isEmpty())

    //金额拼接 元
    val moneyWithUnit: String
        get() = "${money}元"

    //赠送文字
    val giftText: Spanned
        get() = getGiftSpannable()

    /**
     * If points parses to an Int above zero, the inline also-block returns from the function at
     * once. For example, points 30 gives 赠星30 with the highlight color from index 2 to the end,
     * which covers 30. Null, zero, negative or non-numeric points give an empty text.
     */
    fun getGiftSpannable(): Spanned {
        val pointValue = points?.toIntOrNull()?.takeIf { it > 0 }?.let { value ->
            "赠星${points}".also {
                val string = SpannableString(it)
                string.setSpan(
                    ForegroundColorSpan(
                        ColorUtils.getColor(ColorRes.highlight)
                    ), 2,
                    it.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                return SpannedString.valueOf(string)
            }
        } ?: ""
        return SpannableString(pointValue)
    }
}
