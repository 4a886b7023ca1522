/*
 * Exposes launchCrashDetailPage, which takes a Context and does nothing.
 */
package com.belberio.lib.debug.crash

import android.content.Context

object CrashDetailLauncher {

    fun launchCrashDetailPage(context: Context) {}
}
