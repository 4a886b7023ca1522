/*
 * Answers the JS "fetchLocation" request with one fresh position from the Tencent location SDK.
 * handleFetchLocation logs the request and hands it to callFetchLocation, which is public and can
 * also be called directly. callFetchLocation waits for CheckPermission's location grant, then asks
 * TencentLocationManager for a single fresh fix, delivered on the main looper. The listener sends
 * a successful fix to JS as a JsLocationModel through respondJs. Any other error code becomes
 * networkError carrying the SDK's reason. Throwables raised while this is being set up become a
 * plain networkError.
 */
package com.belberio.lib.common.view.webview.api

import android.os.Looper
import app.bridge.ModuleProvider
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.permission.CheckPermission
import com.belberio.lib.common.view.webview.ShareApiUtils
import com.belberio.lib.common.view.webview.bean.JsCallbackBean
import com.belberio.lib.common.view.webview.bean.JsLocationModel
import com.belberio.lib.utils.Logger
import com.tencent.map.geolocation.TencentLocation
import com.tencent.map.geolocation.TencentLocationListener
import com.tencent.map.geolocation.TencentLocationManager
import com.tencent.map.geolocation.TencentLocationRequest
import jsbridge.ApiCallback
import jsbridge.ApiRegistrar

/**
 * 获取地址
 */
class FetchLocationApi(val context: BaseActivity) : ModuleProvider {
    override val apiName = "fetchLocation"

    override fun register(): ApiRegistrar {
        return ApiRegistrar { param, callback -> handleFetchLocation(param, callback) }
    }

    private fun handleFetchLocation(param: String, callback: ApiCallback) {
        Logger.info("WebViewApiRegister", "$apiName $param")
        callFetchLocation(param, callback)
    }

    fun callFetchLocation(param: String, callback: ApiCallback) {
        Logger.info("WebViewApiRegister", "$apiName $param")
        try {
            // The request starts only after location permission is available; if it is refused,
            // the JS callback is answered with code 4, as the call api does.
            CheckPermission.checkLocation(context, denied = {
                callback.onCallBack(JsCallbackBean.Responses.buildJson(4, "没有权限"))
            }) {
                Logger.debug("WebViewApiRegister", "start requestSingleFreshLocation")
                // A default request with no options set.
                val request = TencentLocationRequest.create()
                val locationManager = TencentLocationManager.getInstance(context)
                locationManager.requestSingleFreshLocation(request, object :
                    TencentLocationListener {
                    override fun onLocationChanged(
                        location: TencentLocation?,
                        error: Int,
                        reason: String?,
                    ) {
                        Logger.debug(
                            "WebViewApiRegister",
                            "onLocationChanged $error - $reason"
                        )
                        // Only ERROR_OK counts as success. If it arrives with a null location, JS
                        // still gets a model with longitude 0.0, latitude 0.0 and empty city and
                        // city code.
                        if (error == TencentLocation.ERROR_OK) {
                            val jsLocationModel = JsLocationModel(
                                location?.longitude ?: 0.0,
                                location?.latitude ?: 0.0,
                                location?.city ?: "",
                                location?.cityCode ?: ""
                            )
                            ShareApiUtils.respondJs(callback, jsLocationModel)
                        } else {
                            // 定位失败, 此处以 networkError 代替
                            callback.onCallBack(JsCallbackBean.Responses.networkError(reason ?: ""))
                        }
                    }

                    // Status updates are ignored; only onLocationChanged answers JS.
                    override fun onStatusUpdate(p0: String?, p1: Int, p2: String?) {
                    }
                }, Looper.getMainLooper())
            }
        } catch (e: Throwable) {
            // This catch covers only what is thrown synchronously during the permission check and
            // the request setup. Listener callbacks that the SDK delivers later run outside this
            // try.
            callback.onCallBack(JsCallbackBean.Responses.networkError())
        }
    }
}
