/*
 * Drives InitManager through the startup phases: onLaunch in attachBaseContext,
 * onApplicationCreate in onCreate with whether consent is still pending, and onAgreementAgree when
 * AgreementActivity calls startManager. It exposes itself through a static instance and registers
 * a list item view provider.
 */
package com.belberio.norvatro

import android.app.Application
import android.content.Context
import com.blankj.utilcode.util.ProcessUtils
import com.blankj.utilcode.util.Utils
import com.tencent.smtt.sdk.WebView
import app.ui.viewprovider.ListItemViewProvider
import registry.ViewProviderRegistry
import app.init.InitManager

class NorvaTroApplication : Application() {

    init {
        // Set in the constructor, so getInstance returns this object once the application exists.
        instance = this
    }

    @Suppress("DEPRECATION")
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        Utils.init(this)

        manager.onLaunch()

        // Each non-main process gets a WebView data directory suffixed with its own process name.
        if (!ProcessUtils.isMainProcess()) WebView.setDataDirectorySuffix(ProcessUtils.getCurrentProcessName())
    }

    fun startManager() {
        manager.onAgreementAgree(this)
    }

    override fun onCreate() {
        super.onCreate()
        val isNeedWaitAgreement = AgreementActivity.shouldShowAgreement()
        manager.onApplicationCreate(this, isNeedWaitAgreement)

        ViewProviderRegistry.register(ListItemViewProvider())
    }

    override fun onTerminate() {
        super.onTerminate()
        manager.onSafeInit(this)
    }

    /**
     * Lazy, but first read in attachBaseContext, so the manager exists from then on.
     */
    private val manager by lazy { InitManager(this) }

    companion object {
        private var instance: NorvaTroApplication? = null

        fun getInstance(): NorvaTroApplication? {
            return instance
        }
    }
}
