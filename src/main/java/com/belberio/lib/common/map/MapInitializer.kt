package com.belberio.lib.common.map

import android.app.Application
import android.content.Context
import startup.AppModule
import com.tencent.tencentmap.mapsdk.maps.TencentMapInitializer

class MapInitializer : AppModule() {
    private var appContext: Context? = null
    /**
     * Privacy consent must be set before the map APIs are used. The served location SDK (7.2.8)
     * has no privacy switch: its location calls need no consent.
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
    }
}
