/*
 * Answers the page's deviceInfo call at once with a success holding five keys: udid, deviceModel,
 * osVersion and appVersion from the device utilities, and os fixed to android.
 */
package com.belberio.lib.common.view.webview.api.business

import app.bridge.ModuleProvider
import app.util.AndroidUtil
import com.blankj.utilcode.util.AppUtils
import com.belberio.lib.common.view.webview.bean.JsCallbackBean
import com.belberio.lib.utils.Logger
import registry.ApiRegistrar

/**
 * The device the page runs on: its id, model, system version and the app version.
 */
class DeviceInfoApi : ModuleProvider {

    override val apiName: String = "deviceInfo"

    override fun register(): ApiRegistrar {
        // Each call logs its params, then calls back exactly once; the params do not change the
        // answer.
        return ApiRegistrar { params, callback ->
            Logger.info("WebViewApiRegister", "$apiName $params")
            callback.onCallBack(
                JsCallbackBean.success(
                    mapOf(
                        "udid" to AndroidUtil.getUdid(),
                        "deviceModel" to AndroidUtil.getDeviceName(),
                        "os" to "android",
                        "osVersion" to AndroidUtil.getSystemVersion(),
                        "appVersion" to AppUtils.getAppVersionName(),
                    )
                )
            )
        }
    }
}
