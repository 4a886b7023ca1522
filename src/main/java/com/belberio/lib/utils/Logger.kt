/*
 * Writes log lines to logcat at one of five priorities. Every logging method, long-name aliases
 * included, goes through write. write drops the line when logging is off, appends a throwable's
 * stack trace and uses a fixed default tag for a null tag. The companion object is itself a
 * Logger, so Logger.d and Logger.instance reach the same object and the one shared enabled flag.
 */
package com.belberio.lib.utils

import android.content.Context
import android.util.Log

/**
 * The app's log: one tag and message a line, written to logcat while logging is enabled
 * (LoggerInitModule enables it for debug builds). Callers reach it as `Logger.d(...)` or
 * `Logger.instance.d(...)`.
 */
open class Logger {

    fun d(tag: String?, msg: Any?, tr: Throwable? = null) = write(Log.DEBUG, tag, msg, tr)
    fun i(tag: String?, msg: Any?, tr: Throwable? = null) = write(Log.INFO, tag, msg, tr)
    fun w(tag: String?, msg: Any?, tr: Throwable? = null) = write(Log.WARN, tag, msg, tr)
    fun e(tag: String?, msg: Any?, tr: Throwable? = null) = write(Log.ERROR, tag, msg, tr)
    fun v(tag: String?, msg: Any?, tr: Throwable? = null) = write(Log.VERBOSE, tag, msg, tr)

    fun debug(tag: String?, msg: Any?, tr: Throwable? = null) = d(tag, msg, tr)
    fun info(tag: String?, msg: Any?, tr: Throwable? = null) = i(tag, msg, tr)
    fun warn(tag: String?, msg: Any?, tr: Throwable? = null) = w(tag, msg, tr)
    fun error(tag: String?, msg: Any?, tr: Throwable? = null) = e(tag, msg, tr)
    fun verbose(tag: String?, msg: Any?, tr: Throwable? = null) = v(tag, msg, tr)
    fun log(tag: String?, msg: Any?) = d(tag, msg)
    fun logError(tag: String?, msg: Any?) = e(tag, msg)
    fun logInfo(tag: String?, msg: Any?) = i(tag, msg)
    fun debugWithThrowable(tag: String?, msg: Any?, tr: Throwable?) = d(tag, msg, tr)
    fun exception(tag: String?, msg: Any?, tr: Throwable?) = e(tag, msg, tr)
    fun logThrowable(tag: String?, msg: Any?, tr: Throwable?) = e(tag, msg, tr)

    private fun write(priority: Int, tag: String?, msg: Any?, tr: Throwable?) {
        if (!enabled) return
        // With a throwable, the trace follows the message on new lines; a null msg prints as
        // "null".
        val text = if (tr == null) msg.toString() else msg.toString() + '\n' + Log.getStackTraceString(tr)
        Log.println(priority, tag ?: "NorvaTro", text)
    }

    companion object : Logger() {
        /**
         * Volatile, so a change made through setLoggingEnabled is seen by logging on any thread.
         */
        @Volatile
        private var enabled = true

        @JvmStatic
        val instance: Logger
            get() = this

        fun setLoggingEnabled(enabled: Boolean, context: Context) {
            this.enabled = enabled
        }
    }
}
