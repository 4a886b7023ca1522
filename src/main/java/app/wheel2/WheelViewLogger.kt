/*
 * Logging helpers for the wheel view; only errors are written, under the RecyclerWheelView tag.
 */
package app.wheel2

import android.util.Log

/**
 * 调试日志（空实现）。
 */
internal fun logDebug(message: String) {}

/**
 * 输出错误日志。
 */
internal fun logError(message: String) {
    Log.e("RecyclerWheelView", message)
}

/**
 * 警告日志（空实现）。
 */
internal fun logWarning(message: String) {}
