/*
 * Acts as a static reporting front for analytics. initSdk stores an enabled flag, then starts the
 * SensorsData SDK with an endpoint picked from a stored network setting, logs in any given
 * account, and registers fixed and per-event properties. Event and page calls write through Logger
 * and pass a text line to an optional monitor callback set by initMonitor. Exception calls go to
 * ErrorReportManager. All state lives in the companion object, so every caller shares one monitor,
 * one flag and the one SDK instance that isRegistered, reset and login2 reach.
 */
package app.report

import android.content.Context
import android.os.Build
import app.service.lazy.ProviderLazy
import app.util.AppInfo
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.SPUtils
import com.belberio.lib.common.service.ILoginService
import com.belberio.lib.utils.Logger
import com.sensorsdata.analytics.android.sdk.SAConfigOptions
import com.sensorsdata.analytics.android.sdk.SensorsAnalyticsAutoTrackEventType
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONObject

class ReportManager {
    companion object {
        /**
         * Receives one text line per tracked event; until initMonitor runs it is null and events
         * are only logged.
         */
        private var monitor: ((String) -> Unit)? = null
        /**
         * Read on each trackEventWithApp call in debug builds; only a true result sends that event
         * on through trackEvent, and false or an unset callback keeps it to a log line.
         */
        private var monitorEnabled: (() -> Boolean)? = null

        fun initMonitor(monitor: (String) -> Unit, reportMonitorEnabled: () -> Boolean) {
            this.monitor = monitor
            this.monitorEnabled = reportMonitorEnabled
        }

        private fun getServerUrl(): String {
            // The key is read from SPUtils' default store on each call. "uat" picks the UAT
            // project, "test" and "debug" share the default project, and any other value,
            // including the missing-key default "public", picks production.
            return when (SPUtils.getInstance().getString("current_network_config", "public")) {
                "uat" -> "https://collector.example/sa?project=User_UAT"
                "test" -> "https://collector.example/sa?project=default"
                "debug" -> "https://collector.example/sa?project=default"
                else -> "https://collector.example/sa?project=production"
            }
        }

        fun initSdk(context: Context, sdkEnabled: Boolean, enable: Boolean, ssoAccount: String?) {
            // Stores the flag that isEnabled reports, then starts the SDK.
            setEnabled(enable)
            startSdk(sdkEnabled, context, ssoAccount)
        }

        private fun startSdk(sdkEnabled: Boolean, context: Context, ssoAccount: String?) {
            // Android ID collection is switched off in the options before the SDK starts, so the
            // setting is in place when startWithConfigOptions reads it (SensorsData 6.6.1 reads
            // the OAID only for channel events, which stay off).
            val sAConfigOptions = SAConfigOptions(getServerUrl())
                .disableDeviceId()
                .setAutoTrackEventType(
                    SensorsAnalyticsAutoTrackEventType.APP_START or
                            SensorsAnalyticsAutoTrackEventType.APP_END or
                            SensorsAnalyticsAutoTrackEventType.APP_CLICK or
                            SensorsAnalyticsAutoTrackEventType.APP_VIEW_SCREEN
                )
                .enableTrackAppCrash()
                .enableTrackScreenOrientation(false)
                .enableLog(false)
                .enableJavaScriptBridge(true)
            SensorsDataAPI.startWithConfigOptions(context, sAConfigOptions)

            // Logging in after start and before the properties are registered ties the events that
            // follow to this account; with null, no login is made.
            if (ssoAccount != null)
                login2(ssoAccount)
            //注册公共属性
            SensorsDataAPI.sharedInstance().registerSuperProperties(JSONObject().apply {
                put("device_type", "android")
                put("device_version", "android " + Build.VERSION.RELEASE)
                put("terminal_source", "app")
                put("system_source", "norvatro")
                put("bussiness_type", "mixh")
            })
            //动态公共属性
            SensorsDataAPI.sharedInstance().registerDynamicSuperProperties {
                getLoginStatus()
            }
        }

        /**
         * Returns the companion itself, giving callers an instance-style handle to the same static
         * members.
         */
        val instance get() = this

        val isEnabled: Boolean
            get() = enabled

        /** A login id has been handed to the SDK (login2) and not cleared by reset. */
        fun isRegistered(): Boolean = SensorsDataAPI.sharedInstance().loginId != null

        fun reset() {
            // Clears the login id set by login2, so isRegistered reports false afterwards.
            SensorsDataAPI.sharedInstance().logout()
        }

        fun login2(uid: String?) {
            Logger.d("ReportManager", "login $uid")
            SensorsDataAPI.sharedInstance().login(uid)
        }

        fun flush() {
            // 空实现
        }

        private var enabled = false

        fun setEnabled(enable: Boolean) {
            enabled = enable
        }

        fun trackEvent(
            context: Context,
            event: String,
            eventInfo: Map<String, Any>? = null
        ) {
            if (AppInfo.isDebug() && monitorEnabled?.invoke() != true) {
                Logger.logInfo("ReportManager", "event $event, eventInfo $eventInfo")
            } else {
                Logger.logInfo("ReportManager", "event $event, eventInfo $eventInfo")
            }
            // The monitor receives the same text that is logged, whatever the build type.
            monitor?.invoke("event $event, eventInfo $eventInfo")
        }

        /** A page view: the page's event id, reported as an event of that page. */
        fun trackPage(context: Context, pageId: String) = trackEvent(context, pageId)

        /** A page event with no context at hand: reported through the application. */
        fun trackPageEvent(event: String) = trackEventWithApp(event)

        fun trackEventWithApp(
            event: String,
            eventInfo: Map<String, Any>? = null
        ) {

            // A debug build without the monitor switched on only logs the event. A release build,
            // or a debug build whose monitorEnabled returns true, goes through trackEvent with the
            // application context. For example, in a debug build with monitorEnabled unset, null
            // != true holds, so the event is logged only.
            if (AppInfo.isDebug() && monitorEnabled?.invoke() != true) {
                Logger.logInfo("ReportManager", "event $event, eventInfo $eventInfo")
            }else{
                // Utils.getApp supplies the Application as the context, which lets callers without
                // a Context report events.
                trackEvent(Utils.getApp(), event, eventInfo)
                Logger.logInfo("ReportManager", "event $event, eventInfo $eventInfo")
            }
            monitor?.invoke("event $event, eventInfo $eventInfo")
        }

        fun trackException(
            businessKey: String, eventInfo: Map<String, Any>?
        ) {
            // Delivery is handed to ErrorReportManager under the caller's key; the two helpers
            // below fix the key to a constant for their kind of failure.
            ErrorReportManager.report(businessKey, eventInfo)
            Logger.logInfo("ReportManager", "trackException, $businessKey $eventInfo")
        }

        fun trackBusinessException(eventInfo: Map<String, Any>) {
            ErrorReportManager.report("App_business_exception", eventInfo)
            Logger.logInfo("ReportManager", "trackException, $eventInfo")
        }

        fun trackOssException(eventInfo: Map<String, Any>) {
            ErrorReportManager.report("oss_upload", eventInfo)
            Logger.logInfo("ReportManager", "trackOSSException, eventInfo $eventInfo")
        }

        private fun getLoginStatus(): JSONObject {
            val userProvider = ProviderLazy<ILoginService>(null, ILoginService::class)
            return JSONObject().apply {
                // The value comes from ILoginService.isLoggedIn at the time the SDK asks, through
                // a new ProviderLazy built on each call.
                put("is_login", userProvider.value.isLoggedIn())
            }
        }
    }
}
