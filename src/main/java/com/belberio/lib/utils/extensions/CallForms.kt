package com.belberio.lib.utils.extensions

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow

// The same helpers in call form, as some screens write them.

fun <T> collectIn(flow: Flow<T>, scope: CoroutineScope, action: suspend (T) -> Unit): Job =
    flow.collectIn(scope, action)

fun maskPhone(phone: String?): String = phone?.maskPhone().orEmpty()

fun isWebUrl(url: String?): Boolean = url.isWebUrl()

fun prependRegionCode(phone: String, prefix: String?): String = phone.prependRegionCode(prefix)
