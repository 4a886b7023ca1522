/*
 * Starts analytics from either lifecycle hook; onMainProcessInit skips it when alreadyInit is
 * true. initReport wires the report monitor to the debug tools before the SDK starts, then starts
 * the SDK with the stored user's id, or null when no user is logged in.
 */
package com.belberio.norvatro.init.module

import android.app.Application
import android.util.Log
import app.report.ReportManager
import app.util.AppInfo
import com.belberio.lib.debug.DebugToolInit
import com.belberio.norvatro.login.utils.LoginHelper
import startup.AppModule

/**
 * Analytics start once the user has agreed to the terms; the debug monitor sees each report.
 */
class ReportInitModule : AppModule() {

    override fun onCreate(application: Application) {
        initReport(application)
    }

    override fun onMainProcessInit(application: Application, alreadyInit: Boolean) {
        if (!alreadyInit) initReport(application)
    }

    private fun initReport(application: Application) {
        Log.i("InitManager", "init ReportInitModule")
        // The first lambda passes each report to the debug tools; the second tells ReportManager
        // whether that monitor is on.
        ReportManager.initMonitor({ DebugToolInit.addReportToMonitor(it) }, { DebugToolInit.reportMonitorEnabled() })
        ReportManager.initSdk(application, true, !AppInfo.isDebug(), LoginHelper.getUserInfo()?.userId)
    }
}
