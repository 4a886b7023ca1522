/*
 * Prepares the embedded web engine for each process. Processes running on Android P and later get
 * a WebView data-directory suffix from their process name, and only the main process goes on to
 * start the QbSdk environment. Both create hooks send work to initWebView, which checks the
 * process again by itself.
 */
package com.belberio.norvatro.init.module

import android.app.Application
import android.content.Context
import android.os.Build
import startup.AppModule
import com.blankj.utilcode.util.ProcessUtils
import com.belberio.lib.utils.Logger
import com.tencent.smtt.sdk.QbSdk
import com.tencent.smtt.sdk.WebView
import java.util.regex.Pattern

class WebViewInitModule: AppModule() {
    private lateinit var context: Context

    override fun onCreate(application: Application) {
        initWebView(application)
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        context = base
    }

    override fun onCreateInProcess(application: Application, isMainProcess: Boolean) {
        if (!isMainProcess) {
            initWebView(application)
        }
    }

    private fun initWebView(application: Application) {
        // Gives each named sub-process its own data-directory suffix. For example, "com.app:web"
        // splits into ["com.app", "web"] and gets suffix "web", while the main process "com.app"
        // splits into one part and is skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val processName = ProcessUtils.getCurrentProcessName()
            if (processName != null) {
                val split = processName.split(Pattern.compile(":"))
                if (split.size >= 2) {
                    WebView.setDataDirectorySuffix(split[1])
                    Logger.info("InitManager","webView Directory Suffix: ${split[1]}")
                }
            }
        }
        // The process is checked again here, so whichever hook calls this method, only the main
        // process reaches SDK init.
        if (!ProcessUtils.isMainProcess()) {
            return
        }
        Logger.info("InitManager","init WebViewX5InitModule")
        // Both callbacks are empty, so the outcome of the core and view init is not acted on.
        QbSdk.initX5Environment(application, object : QbSdk.PreInitCallback {
            override fun onCoreInitFinished() {
            }
            override fun onViewInitFinished(success: Boolean) {
            }
        })
    }
}
