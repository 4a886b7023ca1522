/*
 * Holds string helpers for phone display, null and blank fallbacks, grouping in fours, file-type
 * checks, keyword highlighting, truncation and masking. The phone-prefix functions choose a prefix
 * by PhoneType value and return the number unchanged for a null or unknown code. Helpers that
 * decode or compile input catch the failure, log it through Logger and return null instead of
 * throwing.
 */
package com.belberio.lib.common.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.Base64
import com.blankj.utilcode.util.ColorUtils
import com.belberio.lib.common.documentType.PhoneType
import com.belberio.lib.utils.Logger
import java.util.regex.Pattern

object StringUtils {

    /**
     * 拼接手机区号，如 +86-86000000
     */
    fun String.addPhoneCountryCode(integer: Int?): String {
        var phoneNotNull = this
        integer?.let {
            // Unlike addPhoneRegionPrefix, this joins with a hyphen, writes three prefixes out
            // literally and takes only Taiwan's from PhoneType.prefix.
            phoneNotNull = when (integer) {
                PhoneType.MAINLAND.value -> "+86-" + this
                PhoneType.MACAU.value -> "+853-" + this
                PhoneType.HONGKONG.value -> "+852-" + this
                PhoneType.TAIWAN.value -> PhoneType.TAIWAN.prefix + "-" + this
                else -> this
            }
        }
        return phoneNotNull
    }

    /**
     * 非大陆号码以空格拼接区号，大陆号码原样返回
     */
    fun String.addPhoneRegionPrefix(integer: Int?): String {
        var phoneNotNull = this
        integer?.let {
            phoneNotNull = when (integer) {
                // Mainland numbers stay bare here, while addPhoneCountryCode gives them a prefix.
                PhoneType.MAINLAND.value -> this
                PhoneType.HONGKONG.value -> PhoneType.HONGKONG.prefix + " " + this
                PhoneType.MACAU.value -> PhoneType.MACAU.prefix + " " + this
                PhoneType.TAIWAN.value -> PhoneType.TAIWAN.prefix + " " + this
                else -> this
            }
        }
        return phoneNotNull
    }

    /**
     * Base64转Bitmap
     */
    fun String.base64ToBitmap(): Bitmap? {
        return try {
            val b64Data = replace("data:image/jpeg;base64", "")
            // Malformed Base64 makes decode throw, which the catch below handles; bytes that are
            // not an image make decodeByteArray return null instead.
            val imageAsBytes = Base64.decode(b64Data, Base64.DEFAULT)
            BitmapFactory.decodeByteArray(imageAsBytes, 0, imageAsBytes.size)
        } catch (ex: Exception) {
            Logger.info("StringUtils", "base64ToBitmap failed")
            null
        }
    }

    fun nullToEmpty(value: String?): String {
        return value ?: ""
    }

    fun nullOrBlankToDash(value: String?): String {
        // isNullOrBlank carries a contract, so value is smart-cast to non-null in the else branch.
        return if (value.isNullOrBlank()) "-" else value
    }

    /**
     * 在字符串中每四个字符后面添加一个空格
     */
    fun formatWithSpaces(input: String?): String {
        input?.let {
            // Each run of four characters gets a trailing space unless it ends the string, so
            // "123456789" becomes "1234 5678 9" and "12345678" becomes "1234 5678".
            val result = input.replace(Regex("(.{4})(?!$)"), "$1 ")
            return result.trim()
        } ?: return ""
    }

    val String.isMediaFile: Boolean get() {
        if (isEmpty()) return false
        val lowercase = lowercase()
        return lowercase.endsWith(".png") || lowercase.endsWith(".jpg") ||
                lowercase.endsWith(".jpeg") || lowercase.endsWith(".gif") ||
                lowercase.endsWith(".bmp") || lowercase.endsWith(".mp4")
    }

    /**
     * 取最后一个路径段的扩展名（小写），路径中没有 "/" 时返回空串
     */
    val String.fileExtension: String
        get() {
            return substringBefore("?")
                .substringBefore("#")
                .substringAfterLast("/", "")
                .let { path ->
                    if (path.contains(".")) {
                        path.substringAfterLast(".").lowercase()
                    } else {
                        ""
                    }
                }
        }

    /**
     * 关键词高亮处理
     *
     * @param text 原始文本
     * @param highLight 关键词，按正则表达式匹配
     * @param color 高亮颜色
     * @return 高亮处理后的结果，处理失败时返回 null
     */
    fun highlightWords(text: String?, highLight: String, color: Int): SpannableStringBuilder? {
        if (text == null) return null
        // This literal contains check runs before any pattern is compiled and returns an unstyled
        // copy when the keyword is blank or absent.
        if (highLight.isBlank() || !text.contains(highLight)) {
            return SpannableStringBuilder().append(text)
        }
        return try {
            val spannableStringBuilder = SpannableStringBuilder()
            spannableStringBuilder.append(text)
            // Matching runs over the builder itself, so start and end index the same characters
            // the spans are set on; an invalid pattern throws here, and the method then returns
            // null.
            Pattern.compile(highLight).matcher(spannableStringBuilder).run {
                while (find()) {
                    start().let { start ->
                        val end = end()
                        // ColorUtils.getColor treats color as a color resource id, and each match
                        // gets its own span; with EXCLUSIVE_INCLUSIVE, text later inserted at a
                        // match's end also takes the colour.
                        val colorSpan = ForegroundColorSpan(ColorUtils.getColor(color))
                        spannableStringBuilder.setSpan(
                            colorSpan,
                            start,
                            end,
                            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                        )
                    }
                }
            }
            spannableStringBuilder
        } catch (ex: Exception) {
            Logger.error("StringUtils", "highLightWords failed")
            null
        }
    }

    /**
     * 去除文本中的转义字符(\uxxxx Unicode 转义序列)
     */
    val String.removeEscapeSequences: String
        get() = this.replace(Regex("""\\u[0-9a-fA-F]{4}|\\."""), "")

    /**
     * 超过字数限制时截断并追加省略号
     */
    fun truncateWithEllipsis(text: String?, maxLength: Int): String? {
        if (text == null) return null
        // With maxLength 5, "abcdefg" becomes "abcde...", which is eight characters, while "abcde"
        // is returned as it is.
        return if (text.length > maxLength) {
            text.take(maxLength) + "..."
        } else {
            text
        }
    }

    fun String.maskPhoneNumber(): String {
        if (this.length < 7) return this // 如果字符串长度小于 7，直接返回原字符串
        // Seven or eight characters keep the first one and the last three, so "1234567" becomes
        // "1****567"; longer strings keep the first three and the last four, so "13812345678"
        // becomes "138****5678".
        return if (this.length <= 8) {
            Regex("""(\w).*(\w{3})""").replace(this) { matchResult ->
                val firstChar = matchResult.groupValues[1]
                val lastThree = matchResult.groupValues[2]
                "$firstChar****$lastThree"
            }
        } else {
            Regex("""(\w{3}).*(\w{4})""").replace(this) { matchResult ->
                val firstThree = matchResult.groupValues[1]
                val lastFour = matchResult.groupValues[2]
                "$firstThree****$lastFour"
            }
        }
    }
}
