/*
 * Gates android.util.Log calls behind one process-wide flag that starts false, so nothing is
 * logged until setEnabled(true) is called.
 */
package com.belberio.lib.ccms.utils

import android.util.Log

object CcmsLog {
    private var enabled = false

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    fun error(tag: String?, msg: String?) {
        // A null msg becomes the text "null" through toString(), so a line is still logged.
        if (enabled) Log.e(tag, msg.toString())
    }

    fun error(tag: String?, msg: String?, e: Throwable?) {
        if (enabled) Log.e(tag, msg, e)
    }

    fun verbose(tag: String?, msg: String?) {
        if (enabled) Log.v(tag, msg.toString())
    }

    fun debug(tag: String?, msg: String?) {
        if (enabled) Log.d(tag, msg.toString())
    }

    fun debug(tag: String?, msg: String?, e: Throwable?) {
        if (enabled) Log.d(tag, msg, e)
    }

}
