package com.belberio.lib.common.scan

import com.belberio.lib.common.base.BaseActivity

/**
 * Hands a scan result to the handler registered for its type (1 position code, 2 device code …),
 * or to the default handler when none is.
 */
class ScanHandler private constructor() {
    private val handlers = mutableMapOf<Int, (BaseActivity, ScanResult) -> Unit>()
    private var defaultHandler: ((BaseActivity, ScanResult) -> Unit)? = null

    fun register(type: Int, handler: (BaseActivity, ScanResult) -> Unit) {
        handlers[type] = handler
    }

    fun registerHandler(type: Int, handler: (BaseActivity, ScanResult) -> Unit) = register(type, handler)

    fun setDefaultHandler(handler: (BaseActivity, ScanResult) -> Unit) {
        defaultHandler = handler
    }

    fun handle(target: BaseActivity, result: ScanResult) {
        (handlers[result.type] ?: defaultHandler)?.invoke(target, result)
    }

    companion object {
        @JvmStatic
        @get:JvmName("instance")
        val instance: ScanHandler by lazy { ScanHandler() }

        @JvmStatic
        fun getInstance(): ScanHandler = instance
    }
}
