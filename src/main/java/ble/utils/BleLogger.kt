package ble.utils

import android.util.Log

/**
 * Wraps android.util.Log so that debug, info, warning and error output is written only while
 * enabled is true.
 */
object BleLogger {

    /**
     * 控制日志输出开关，默认关闭。
     */
    var enabled: Boolean = false

    fun logDebug(tag: String?, message: String?) {
        if (enabled) {
            // A null message is logged as the text "null", because Kotlin's toString on a null
            // reference returns that string.
            Log.d(tag, message.toString())
        }
    }

    fun logInfo(tag: String?, message: String?) {
        if (enabled) {
            Log.i(tag, message.toString())
        }
    }

    fun logWarning(tag: String?, message: String?) {
        if (enabled) {
            Log.w(tag, message.toString())
        }
    }

    fun logError(tag: String?, message: String?) {
        if (enabled) {
            Log.e(tag, message.toString())
        }
    }

}
