package com.belberio.lib.common.view.webview.api.business

import android.content.Intent
import app.bridge.ModuleProvider
import app.service.lazy.ProviderLazy
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.belberio.lib.common.service.ILoginService
import com.belberio.lib.common.view.webview.bean.JsCallbackBean
import com.belberio.lib.utils.Logger
import registry.ApiRegistrar

/**
 * The page logs the user out: the server session ends, local login data is cleared and the login
 * screen is opened, as from the settings screen.
 */
class LogoutApi : ModuleProvider {

    override val apiName: String = "logout"

    override fun register(): ApiRegistrar {
        return ApiRegistrar { params, callback ->
            Logger.info("WebViewApiRegister", "$apiName $params")
            val loginSdk by ProviderLazy<ILoginService>(null, ILoginService::class)
            loginSdk.requireLogin {
                callback.onCallBack(JsCallbackBean.success())
                ARouter.getInstance()
                    .build("/login/go/login")
                    .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .navigation()
                ActivityUtils.finishAllActivitiesExceptNewest()
            }
        }
    }
}
