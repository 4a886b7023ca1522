package com.belberio.norvatro.init.module

import android.app.Application
import android.util.Log
import app.util.AppInfo
import com.belberio.lib.common.network.NetworkConfig
import com.belberio.lib.debug.DebugToolInit
import com.belberio.lib.network.HttpHost
import com.belberio.lib.network.NetworkCentral
import com.belberio.norvatro.interceptors.HeaderInterceptor
import com.belberio.norvatro.interceptors.HttpErrorInterceptor
import com.belberio.norvatro.interceptors.LoginAuthInterceptor
import startup.AppModule

/**
 * Builds the one NetworkCentral every Retrofit service comes from, with the app's headers, the
 * login check and the error report attached.
 */
class NetworkInitModule : AppModule() {

    override fun onApplicationCreate(application: Application, isMainProcess: Boolean) {
        Log.i("InitManager", "init NetworkInitModule")
        val central = NetworkCentral.Builder(application)
            .setDebug(AppInfo.isDebug())
            .addInterceptors(listOf(HeaderInterceptor(application), LoginAuthInterceptor(), HttpErrorInterceptor()))
            .addInterceptors(DebugToolInit.interceptors())
            .build { hostType ->
                // The environment chosen in NetworkConfig (and its norvatro.backend setting).
                val config = NetworkConfig.current()
                HttpHost(hostType, config.name, config.baseUrl, config.ossBucketName, config.h5BaseUrl)
            }
        NetworkCentral.setDefaultCentral(central)
    }
}
