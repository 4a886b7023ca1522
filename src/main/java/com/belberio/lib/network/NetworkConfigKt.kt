/*
 * Persists the chosen host type in private "network_config" preferences under "host_type",
 * defaulting to 0 when nothing was saved.
 */
package com.belberio.lib.network

import android.content.Context

fun getHostType(context: Context): Int {
    val sp = context.getSharedPreferences("network_config", Context.MODE_PRIVATE)
    return sp.getInt("host_type", 0)
}

fun setHostType(context: Context, hostType: Int) {
    val sp = context.getSharedPreferences("network_config", Context.MODE_PRIVATE)
    sp?.edit()?.run {
        putInt("host_type", hostType)
        apply()
    }
}
