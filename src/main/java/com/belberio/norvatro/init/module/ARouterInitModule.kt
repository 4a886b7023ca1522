package com.belberio.norvatro.init.module

import android.app.Application
import android.util.Log
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import startup.AppModule

/**
 * ARouter finds its route index by scanning the APK's dex files, or, built with its register
 * plugin, by the register calls the plugin writes into LogisticsCenter. This module makes those
 * register calls itself, by name, before ARouter starts, so routes resolve wherever the app runs.
 */
class ARouterInitModule : AppModule() {

    override fun onApplicationCreate(application: Application, isMainProcess: Boolean) {
        Log.i("InitManager", "init ARouterInitModule")
        val register = LogisticsCenter::class.java.getDeclaredMethod("register", String::class.java)
        register.isAccessible = true
        for (name in ROUTE_INDEX.map { "$PACKAGE.$it" }) {
            // A part still left out of the build has no index class yet.
            if (runCatching { Class.forName(name) }.isFailure) continue
            register.invoke(null, name)
        }
        ARouter.init(application)
    }

    companion object {
        private const val PACKAGE = "com.alibaba.android.arouter.routes"

        private val ROUTE_INDEX = listOf(
            "ARouter\$\$Root\$\$arouterapi", "ARouter\$\$Providers\$\$arouterapi",
            "ARouter\$\$Root\$\$main", "ARouter\$\$Root\$\$login", "ARouter\$\$Root\$\$profile",
            "ARouter\$\$Root\$\$message", "ARouter\$\$Root\$\$push", "ARouter\$\$Root\$\$community",
            "ARouter\$\$Root\$\$lib_common", "ARouter\$\$Root\$\$common", "ARouter\$\$Root\$\$page",
            "ARouter\$\$Root\$\$filter", "ARouter\$\$Root\$\$data", "ARouter\$\$Root\$\$device",
            "ARouter\$\$Root\$\$work", "ARouter\$\$Root\$\$task",
            "ARouter\$\$Providers\$\$login", "ARouter\$\$Providers\$\$profile", "ARouter\$\$Providers\$\$push",
            "ARouter\$\$Providers\$\$community", "ARouter\$\$Providers\$\$device",
            "ARouter\$\$Interceptors\$\$lib_common",
        )
    }
}
