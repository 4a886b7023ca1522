/*
 * Builds a reading's text in three sizes: leading text at 12sp, the main figure at 16sp and any
 * decimal part back at 12sp, with DensityUtils.sp2px turning sp into pixels.
 */
package com.belberio.norvatro.work.utils

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import density.DensityUtils

object SpanUtils2 {
    /**
     * 使用SpannableStringBuilder按字号分段构建读数文本
     * @param context 上下文，用于处理像素格式转化
     * @param readingText   读数，形如 1200.21 的数字或者是其他的文字内容，含有“.”时，“.”之前为16，“.”及其之后为12
     * @param splitIndex 分割位置，之前的部分设为12，之后的部分设为16/12；大于文本长度时不设置字号
     */
    fun buildSizedText(context: Context, readingText: String, splitIndex: Int = 0):SpannableStringBuilder{
        val displayText = SpannableStringBuilder(readingText)
        if (splitIndex > readingText.length) return displayText
        if (splitIndex > 0) displayText.setSpan(AbsoluteSizeSpan(DensityUtils.sp2px(context, 12f)), 0, splitIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        if (readingText.contains(".")) {
            // coerceAtLeast keeps the dot at or after splitIndex so no span runs backwards. For
            // example, "ab12.5" with splitIndex 2 gives "ab" 12sp, "12" 16sp and ".5" 12sp. With
            // "1.5kg" and splitIndex 3, dotIndex becomes 3, so the 16sp span is empty and "kg" is
            // 12sp.
            val dotIndex = readingText.indexOf(".").coerceAtLeast(splitIndex)
            displayText.setSpan(AbsoluteSizeSpan(DensityUtils.sp2px(context, 16f)), splitIndex, dotIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            displayText.setSpan(AbsoluteSizeSpan(DensityUtils.sp2px(context, 12f)), dotIndex, readingText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else {
            displayText.setSpan(AbsoluteSizeSpan(DensityUtils.sp2px(context, 16f)), splitIndex, readingText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return displayText
    }
}
