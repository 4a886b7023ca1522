package com.belberio.lib.utils.extensions

import com.belberio.lib.common.documentType.PhoneType

/** The number with the prefix of the PhoneType whose value is phoneType. */
fun String.prependRegionCode(phoneType: Int?): String =
    prependRegionCode(PhoneType.values().firstOrNull { it.value == phoneType }?.prefix)

object PhoneCodes {
    /** The prefix of the PhoneType whose value is phoneType, such as "+852". */
    fun getPhonePrefix(phoneType: Int?): String? = PhoneType.values().firstOrNull { it.value == phoneType }?.prefix
}
