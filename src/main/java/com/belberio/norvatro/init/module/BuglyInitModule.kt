/*
 * Both lifecycle hooks end in initBugly, which logs under the InitManager tag and starts the crash
 * reporter; onMainProcessInit skips it when alreadyInit is true, so an earlier start is not
 * repeated.
 */
package com.belberio.norvatro.init.module

import android.app.Application
import android.util.Log
import app.util.AppInfo
import com.tencent.bugly.crashreport.CrashReport
import startup.AppModule

/**
 * Crash reporting starts once the user has agreed to the terms.
 */
class BuglyInitModule : AppModule() {

    override fun onCreate(application: Application) {
        initBugly(application)
    }

    override fun onMainProcessInit(application: Application, alreadyInit: Boolean) {
        if (!alreadyInit) initBugly(application)
    }

    private fun initBugly(application: Application) {
        Log.i("InitManager", "init BuglyInitModule")
        // The third argument follows AppInfo.isDebug(), so debug builds start the reporter in its
        // debug mode.
        CrashReport.initCrashReport(application, "YOUR_BUGLY_APP_ID", AppInfo.isDebug())
    }
}
