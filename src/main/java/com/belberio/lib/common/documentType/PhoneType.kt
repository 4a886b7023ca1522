/*
 * Dialing-code options; toString joins prefix and description with a space, for example "+852"
 * followed by its label.
 */
package com.belberio.lib.common.documentType

/**
 * 电话区号
 *
 */
enum class PhoneType(val value: Int, val prefix: String, private val desc: String) {
    MAINLAND(0, "+86", "中国大陆"),
    HONGKONG(2, "+852", "中国香港"),
    /**
     * value does not follow declaration order: this entry has 1 and the one above has 2.
     */
    MACAU(1, "+853", "中国澳门"),
    TAIWAN(3, "+886", "中国台湾");

    override fun toString(): String {
        return "$prefix $desc"
    }
}
