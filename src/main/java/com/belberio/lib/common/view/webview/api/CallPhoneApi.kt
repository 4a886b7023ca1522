/*
 * Bridges the JS "call" request to the device dialer. The registrar routes each request into
 * handleCall, which reads "phone" from the JSON param, requests CALL_PHONE through
 * PermissionGuard, and opens dialing only inside the grant callback. Each handled outcome sends
 * exactly one callback answer: a param error, code 4 for a missing permission, success after
 * dialing, or -1 when no dialer activity exists. The missing-dialer case and the
 * refused-permission case also show a toast.
 */
package com.belberio.lib.common.view.webview.api

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import app.bridge.ModuleProvider
import com.blankj.utilcode.util.JsonUtils
import com.blankj.utilcode.util.PhoneUtils
import com.belberio.lib.base.permission.PermissionGuard
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.view.webview.ShareApiUtils
import com.belberio.lib.common.view.webview.bean.JsCallbackBean
import com.belberio.lib.utils.Logger
import jsbridge.ApiCallback
import jsbridge.ApiRegistrar
import app.res.StringIds
import app.util.ToastHelper

/**
 * 拨打电话
 */
class CallPhoneApi(val context: BaseActivity) : ModuleProvider {
    /**
     * This name is also used as the prefix of the log line written for every request.
     */
    override val apiName = "call"

    override fun register(): ApiRegistrar {
        return ApiRegistrar { param, callback -> handleCall(param, callback) }
    }

    private fun handleCall(param: String, callback: ApiCallback) {
        Logger.info("WebViewApiRegister", "$apiName $param")
        val phone = JsonUtils.getString(param, "phone")
        // An empty phone value stops here, before the user sees any permission prompt.
        if (phone.isEmpty()) { // 未获取到参数
            callback.onCallBack(JsCallbackBean.Responses.paramError())
            return
        }

        PermissionGuard.Builder()
            .addPermission(Manifest.permission.CALL_PHONE)
            .build(context)
            .requestPermissions { denied, _ ->
                if (denied.isEmpty()) {
                    // Even when the guard reports no denied permissions, the grant is checked
                    // again with the system. If that check fails, JS gets code 4 without a toast
                    // and no dial is attempted.
                    if (ContextCompat.checkSelfPermission(
                            context,
                            Manifest.permission.CALL_PHONE
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        callback.onCallBack(
                            JsCallbackBean.Responses.buildJson(
                                4,
                                "没有权限"
                            )
                        )
                    } else {
                        // 有该权限, 打开拨号界面
                        try {
                            PhoneUtils.dial(phone)
                            // Success is reported only after dial returned without throwing.
                            ShareApiUtils.respondJs(callback)
                        } catch (e: ActivityNotFoundException) {
                            // 设备不支持拨号功能
                            Logger.error("WebViewApiRegister", phone)
                            // Only ActivityNotFoundException is caught here. JS receives -1 and
                            // the user also sees a toast.
                            callback.onCallBack(
                                JsCallbackBean.Responses.buildJson(
                                    -1,
                                    "设备不支持拨号功能"
                                )
                            )
                            ToastHelper.showToastById(context, StringIds.CALL_NOT_SUPPORTED)
                        }
                    }
                } else {
                    // Any entry in denied leads here. JS gets code 4 and, unlike the re-check
                    // branch above, the user also sees the no-permission toast.
                    callback.onCallBack(
                        JsCallbackBean.Responses.buildJson(
                            4,
                            "没有权限"
                        )
                    )
                    ToastHelper.showToastById(context, StringIds.NO_PERMISSION)
                }
            }
    }
}
