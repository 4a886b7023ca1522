/*
 * Gates android.util.Log behind one switch: each level method writes only while enabled is true.
 * The switch starts false and can be changed by setEnabled or, from Java, through the public
 * field.
 */
package app.debuglog

import android.util.Log

object DebugLog {
    @JvmField
    var enabled = false

    fun verbose(tag: String?, message: String?) {
        // A null message is logged as the text "null", because toString is called on the nullable
        // value.
        if (enabled) Log.v(tag, message.toString())
    }

    fun debug(tag: String?, message: String?) {
        if (enabled) Log.d(tag, message.toString())
    }

    fun info(tag: String?, message: String?) {
        if (enabled) Log.i(tag, message.toString())
    }

    fun warn(tag: String?, message: String?) {
        if (enabled) Log.w(tag, message.toString())
    }

    fun error(tag: String?, message: String?) {
        if (enabled) Log.e(tag, message.toString())
    }

    fun setEnabled(enabled: Boolean) {
        DebugLog.enabled = enabled
    }
}
