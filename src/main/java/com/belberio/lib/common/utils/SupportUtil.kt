/*
 * Reports app-install status through AndroidUtil and builds a query string of user and device
 * details for one exact support URL. buildSupportUrl gathers the user info from the login service,
 * plus device brand, model, OS release, app version and a push id from a routed message service.
 * It URL-encodes each value. getNickname picks a display name for the current user, falling back
 * to a fixed guest label.
 */
package com.belberio.lib.common.utils

import com.blankj.utilcode.util.Utils
import com.belberio.lib.common.service.ILoginService
import com.belberio.lib.common.service.IMixcMessageService
import com.belberio.lib.utils.Logger
import com.belberio.lib.utils.extensions.maskPhone
import app.util.AndroidUtil
import app.util.AppInfo
import app.util.DeviceUtil
import app.service.lazy.ProviderLazy
import java.net.URLEncoder


fun isWeChatInstalled(): Boolean{
    return AndroidUtil.isWxAppInstalled(Utils.getApp(), "YOUR_WECHAT_APP_ID")
}

/**
 * URLEncoder writes spaces as "+", which is rewritten to "%20"; a literal plus is already "%2B",
 * so it is unaffected. A null value is encoded as the text "null".
 */
private fun encodeParam(value: Any?): String =
    URLEncoder.encode(value.toString(), "UTF-8").replace("+", "%20")

fun buildSupportUrl(url:String) : String {
    // This is an exact string comparison; any other URL, even with a trailing slash, gives "".
    if (url=="https://support.qq.com/product/YOUR_PRODUCT_ID"){
        //nickname=用户昵称&avatar=用户头像图片地址&openid=用户唯一标识&clientInfo=用户客户端型号&clientVersion=用户版本号&os=用户操作系统&customInfo=自定义信息

    val loginService by ProviderLazy<ILoginService>(null, ILoginService::class)
    val userInfo = loginService.getUserInfo();
    Logger.info("AppUtil","imageUrl:"+userInfo?.avatarUrl)
    val imageUrl:String? = if(userInfo!==null){userInfo.avatarUrl?.let {
        if (it.startsWith("http://")){
            it
        }else if (it.startsWith("https://")){
            it
        }else{
            null
        }
    }}else{
        null
    }
        // The avatar is always a fixed default image URL. A null user id is encoded as "null".
        val fistParam = "nickname=${encodeParam(getNickname())}&avatar=http://static.cdn.example/app/joy/image/logo-default.png&openid=${encodeParam(userInfo?.userId)}"
        val clientInfo = "${DeviceUtil.getBrand()}|${DeviceUtil.getModel()}";
        val clientVersion =AppInfo.getVersionName()
        val os = DeviceUtil.getReleaseVersion()
        // 通过路由获取消息服务实例
        val messageService = com.alibaba.android.arouter.launcher.ARouter.getInstance().navigation(IMixcMessageService::class.java) as IMixcMessageService
        val pushId = messageService.getPushId(Utils.getApp())
        // Fields are joined with " | "; the whole value is URL-encoded when the query is built
        // below.
        val customInfo = "deviceId=${AndroidUtil.getUdid()} | registrationId:${pushId} | orgName:${userInfo?.orgName}"
        // The result is only the query part, starting at nickname=, with no base URL or leading
        // "?".
        val nUrl = fistParam+"&clientInfo="+encodeParam(clientInfo)+"&clientVersion="+encodeParam(clientVersion)+"&os="+encodeParam(os)+"&customInfo="+encodeParam(customInfo)
        return nUrl;
    }
    return ""
}
/**
 * Picks a non-empty nickName first, then a non-empty userName, then the masked mobile. A null
 * user, or an empty result, gives the guest label.
 */
fun getNickname(): String {
    val loginService by ProviderLazy<ILoginService>(null, ILoginService::class)
    val userInfo = loginService.getUserInfo();
    val nickname = if(userInfo!==null){
            if (userInfo.nickName.isNotEmpty()){
                userInfo.nickName
            }else if(userInfo.userName.isNotEmpty()){
                userInfo.userName
            }else {
                maskPhone(userInfo.mobile);
            }
        }else{
            null
        }

    return if(nickname==null ||nickname==""){
        "游客"
    }else{
        nickname
    }
}

object SupportUtil {
    @JvmStatic
    fun isWeChatInstalled(): Boolean = com.belberio.lib.common.utils.isWeChatInstalled()

    @JvmStatic
    fun buildSupportUrl(url: String): String = com.belberio.lib.common.utils.buildSupportUrl(url)

    @JvmStatic
    fun getNickname(): String = com.belberio.lib.common.utils.getNickname()
}
