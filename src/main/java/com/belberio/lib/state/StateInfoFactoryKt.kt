/*
 * Holds a lazily built shared default factory and builds empty-state factories. These give status
 * 3 info for bundles in mode 3, and default info for any other mode.
 */
@file:JvmName("StateInfoFactoryKt")

package com.belberio.lib.state

private val sDefaultInfoFactory by lazy {
    DefaultStateInfoFactory()
}

val DefaultInfoFactory: StateInfoFactory get() = sDefaultInfoFactory

fun emptyStateFactory(prompt: String, icon: Int = 0, extra: Map<String, String>? = null): StateInfoFactory =
    StatusStateInfoFactory(3) {
        StateInfo(status = 3, bizCode = it.bizCode, prompt = prompt, icon = icon, extra = extra)
    }
