/*
 * Starts the remote-configuration service from either lifecycle hook; onMainProcessInit skips it
 * when alreadyInit is true. initCCMS builds a CCMSConfig with the debug flag, an environment, a
 * fixed "business" channel and the device id, then hands it to the shared CCMSService instance.
 */
package com.belberio.norvatro.init.module

import android.app.Application
import android.util.Log
import app.util.AndroidUtil
import app.util.AppInfo
import com.belberio.lib.ccms.CCMSConfig
import com.belberio.lib.ccms.CCMSService
import com.belberio.lib.ccms.Environment
import com.belberio.lib.common.network.NetworkConfig
import startup.AppModule

/**
 * Remote configuration (CCMSService) starts once the user has agreed to the terms.
 */
class CCMSInitModule : AppModule() {

    override fun onCreate(application: Application) {
        initCCMS(application)
    }

    override fun onMainProcessInit(application: Application, alreadyInit: Boolean) {
        if (!alreadyInit) initCCMS(application)
    }

    private fun initCCMS(application: Application) {
        Log.i("InitManager", "init CCMSInitModule")
        CCMSService.instance.init(application, CCMSConfig().apply {
            isDebug = AppInfo.isDebug()
            // Only the network config named "public" maps to Production; every other name selects
            // Environment.Test.
            environment = if (NetworkConfig.resolveConfig().name == "public") Environment.Production else Environment.Test
            channel = "business"
            deviceID = AndroidUtil.getUdid()
        })
    }
}
