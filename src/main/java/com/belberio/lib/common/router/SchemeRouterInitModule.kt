/*
 * Configures the process-wide SchemeRouter companion when the app starts. It adds an access_token
 * parameter for the norvatro scheme, sets up error reporting, the login checker and the H5 base
 * URL, and registers an applet_page handler that opens a WeChat mini program. All settings go into
 * shared companion state, so every later scheme navigation uses them.
 */
package com.belberio.lib.common.router

import android.app.Application
import android.net.Uri
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.lib.base.router.SchemeRouter
import com.belberio.lib.base.router.getAppletId
import com.belberio.lib.base.router.getJumpUrl
import com.belberio.lib.base.router.getMiniAppType
import com.belberio.lib.base.router.registerPage
import com.belberio.lib.common.network.NetworkConfig
import com.belberio.lib.common.service.ILoginService
import com.belberio.lib.common.utils.SupportUtil
import com.belberio.lib.utils.Logger
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.util.LinkedHashMap
import java.util.Locale
import app.report.ReportManager
import startup.AppModule
import app.util.ToastHelper

class SchemeRouterInitModule : AppModule() {
  override fun onApplicationCreate(application: Application, isMainProcess: Boolean) {
    Logger.info("InitManager", "init SchemeRouterInitModule")
    with(SchemeRouter.Companion) {
      // 给指定 scheme 增加额外参数
      if (schemeParams["norvatro"] == null) {
        schemeParams["norvatro"] = LinkedHashMap()
      }
      // Gives the token only for URLs that isH5BaseHost accepts, and null for any other URL.
      schemeParams["norvatro"]!!["access_token"] = {
        if (isH5BaseHost(it)) {
          ARouter.getInstance().navigation(ILoginService::class.java).getToken()
        } else {
          null
        }
      }
      onGlobalError = { code, msg, error->
        error?.printStackTrace()
        Logger.info("SchemeRouter", "onGlobalError: $code,$msg")
        ReportManager.trackBusinessException(mapOf("schemeCode" to code.toString(), "schemeMsg" to msg.toString()))
      }
      loginChecker = {
        //实际项目中 加上你的登陆检查逻辑
        it.invoke(true)
      }
      // Read on each call, so a changed network config takes effect without running this module
      // again.
      baseUrlProvider = {
        NetworkConfig.getConfig().h5BaseUrl
      }
      registerPage("applet_page") {
        Logger.info("SchemeRouter", "open miniAppPage uri:${it}")
        if (!SupportUtil.isWeChatInstalled()) {
          ToastHelper.showToastMessage("微信未安装！")
          return@registerPage null
        }
        val api: IWXAPI = WXAPIFactory.createWXAPI(application, "YOUR_WECHAT_APP_ID", true)
        api.registerApp("YOUR_WECHAT_APP_ID")
        val req = WXLaunchMiniProgram.Req()
        // The applet id, jump path and mini program type all come from the scheme URI.
        req.userName = it.getAppletId()
        req.path = it.getJumpUrl()
        req.miniprogramType = it.getMiniAppType()
        api.sendReq(req)
        null
      }
    }
  }

  /**
   * Accepts only http or https URLs whose scheme and host match the H5 base URL, ignoring case;
   * path and port are not compared. For example, an http URL on the base host fails against an
   * https base, and a null URL or missing base URL also fails.
   */
  private fun isH5BaseHost(url: String?): Boolean {
    if (url == null) return false
    val baseUrl = NetworkConfig.getConfig().h5BaseUrl ?: return false
    val target = Uri.parse(url)
    val base = Uri.parse(baseUrl)
    val scheme = target.scheme?.lowercase(Locale.ROOT)
    if (scheme != "http" && scheme != "https") return false
    val host = target.host ?: return false
    return scheme == base.scheme?.lowercase(Locale.ROOT) && host.equals(base.host, ignoreCase = true)
  }
}
