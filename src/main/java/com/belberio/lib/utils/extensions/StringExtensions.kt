package com.belberio.lib.utils.extensions

/** 13812345678 -> 138****5678; a number too short to mask stays as it is. */
fun String.maskPhone(): String = if (length < 7) this else replaceRange(3, length - 4, "*".repeat(length - 7))

fun String?.isWebUrl(): Boolean = this != null && (startsWith("http://", true) || startsWith("https://", true))

/** The number with its region prefix (such as "+852") in front; no prefix leaves it as it is. */
fun String.prependRegionCode(prefix: String?): String = if (prefix.isNullOrBlank()) this else "$prefix $this"
