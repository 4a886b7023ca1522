package com.belberio.lib.common.map

import android.app.Application
import android.content.Context
import startup.AppModule
import com.tencent.map.geolocation.TencentLocationManager
import com.tencent.tencentmap.mapsdk.maps.TencentMapInitializer

class MapInitializer : AppModule() {
    private var appContext: Context? = null
    /**
     * Privacy consent must be set on both SDKs before their map or location APIs are used.
     */
    override fun onCreate(application: Application) {
        agreePrivacy()
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        appContext = base
    }

    /**
     * Skipped when already initialised, since onCreate has then already set consent.
     */
    override fun onMainProcessInit(application: Application, alreadyInit: Boolean) {
        if (!alreadyInit) {
            agreePrivacy()
        }
    }

    private fun agreePrivacy() {
        TencentMapInitializer.setAgreePrivacy(true)
        TencentLocationManager.setUserAgreePrivacy(true)
    }
}
