package com.belberio.lib.utils.extensions

/** The tag a class logs under: its simple name. */
val Any.logTag: String get() = javaClass.simpleName

fun Any.logTag(): String = logTag
