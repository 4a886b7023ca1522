package com.belberio.norvatro.init.module

import android.app.Application
import android.util.Log
import app.json.LocalDateTimeSerializer
import app.util.AppInfo
import com.belberio.lib.common.network.NetworkConfig
import com.belberio.lib.debug.DebugToolInit
import com.belberio.lib.network.HttpHost
import com.belberio.lib.network.NetworkCentral
import com.belberio.lib.network.gson.SafeGsonProvider
import com.belberio.norvatro.interceptors.HeaderInterceptor
import com.belberio.norvatro.interceptors.HttpErrorInterceptor
import com.belberio.norvatro.interceptors.LoginAuthInterceptor
import java.time.LocalDateTime
import startup.AppModule

/**
 * Builds the one NetworkCentral every Retrofit service comes from, with the app's headers, the
 * login check and the error report attached.
 */
class NetworkInitModule : AppModule() {

    override fun onApplicationCreate(application: Application, isMainProcess: Boolean) {
        Log.i("InitManager", "init NetworkInitModule")
        // The bodies' date-times ("2024-05-01 08:00:00") read as LocalDateTime; registered before
        // the central takes the shared Gson.
        SafeGsonProvider.registerAdapters(mapOf(LocalDateTime::class.java to LocalDateTimeSerializer()))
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
