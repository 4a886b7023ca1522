/*
 * Turns library logging on or off from the debug build flag whenever this module is created in a
 * process, and keeps the base context it is attached to.
 */
package com.belberio.norvatro.init.module

import android.app.Application
import android.content.Context
import android.util.Log
import app.util.AppInfo
import startup.AppModule
import com.belberio.lib.utils.Logger

class LoggerInitModule: AppModule() {
    private lateinit var context: Context
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        context = base
    }

    override fun onCreateInProcess(application: Application, isMainProcess: Boolean) {
        Log.i("InitManager","init LoggerInitModule")
        // Runs without a main-process check, so every process this hook is called for gets the
        // same logging switch.
        Logger.setLoggingEnabled(AppInfo.isDebug(), application)
    }
}
