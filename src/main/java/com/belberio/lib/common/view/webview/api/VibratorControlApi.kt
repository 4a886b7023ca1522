/*
 * Bridge handler "vibratorControl": it switches vibration off or fires a short buzz, depending on
 * the integer "status" parameter. The vibrator is resolved again on each call, and a permission
 * check runs before any buzz.
 */
package com.belberio.lib.common.view.webview.api

import android.content.Context
import android.os.Build
import android.os.Vibrator
import android.os.VibrationEffect
import android.os.VibratorManager
import app.bridge.ModuleProvider
import com.blankj.utilcode.util.JsonUtils
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.permission.CheckPermission
import com.belberio.lib.common.view.webview.bean.JsCallbackBean
import com.belberio.lib.utils.Logger
import registry.ApiRegistrar

class VibratorControlApi(private val context: BaseActivity) : ModuleProvider {

    override val apiName: String = "vibratorControl"

    override fun register(): ApiRegistrar {
        return ApiRegistrar { params, callback ->
            Logger.info("WebViewApiRegister",
                "$apiName $params")
            // API 31 and up reach the device vibrator through VibratorManager, while older
            // releases use VIBRATOR_SERVICE. In either case a failed cast leaves the value null.
            val manager = if (Build.VERSION.SDK_INT >= 31) {
                (context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as? VibratorManager)
                    ?.defaultVibrator
            } else {
                context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
            }
            when (JsonUtils.getInt(params, "status")) {
                VibratorStatus.OFF.status -> {
                    // Turning vibration off reports success even when no vibrator was found,
                    // because cancel is skipped on null.
                    manager?.cancel()
                    callback.onCallBack(JsCallbackBean.success())
                }
                VibratorStatus.ON.status -> {
                    // The block runs only once permission is granted. If permission is denied, the
                    // handler replies with code 4 and a no-permission message.
                    CheckPermission.checkVibrator(context, denied = {
                        callback.onCallBack(JsCallbackBean.buildJson(4, "没有权限"))
                    }) {
                        // A missing vibrator, or one without vibration hardware, gets code 3 with
                        // a not-supported message.
                        if (manager != null && manager.hasVibrator()) {
                            // API 26 and up play a 300 ms one-shot at default amplitude; older
                            // releases call the legacy vibrate(300).
                            if (Build.VERSION.SDK_INT >= 26) {
                                manager.vibrate(VibrationEffect.createOneShot(300, VibrationEffect.DEFAULT_AMPLITUDE))
                            } else {
                                manager.vibrate(300)
                            }
                            callback.onCallBack(JsCallbackBean.success())
                        } else {
                            callback.onCallBack(JsCallbackBean.buildJson(3, "暂不支持此功能"))
                        }
                    }
                }
                else -> {
                    callback.onCallBack(JsCallbackBean.cancelled())
                }
            }

        }
    }
}
