/*
 * Answers the calls the Flutter side makes through PlatformApi: request headers, the logged-in
 * user, avatar upload, closing the page and the OS version. Token and user data come from the
 * login service, which is resolved lazily. Page actions work on the activity at the top of the
 * stack.
 */
package com.belberio.module_flutter.pigeon.impl

import com.blankj.utilcode.util.ActivityUtils
import com.belberio.lib.common.service.ILoginService
import com.belberio.lib.common.service.IProfileService
import com.belberio.lib.image.oss.OssService
import com.belberio.lib.utils.extensions.formatMobile
import com.belberio.module_flutter.FlutterRouterHolder
import com.belberio.module_flutter.SingleFlutterActivity
import com.google.gson.Gson
import delegate.ServiceLazy
import info.AppInfo
import info.DeviceInfo
import info.SystemInfo
import unnamed.FlutterUserInfo
import unnamed.PlatformApi

class PigeonPlatformInterfaceImpl : PlatformApi {

    private val loginService by ServiceLazy(null, ILoginService::class)

    override fun getHeaders(): Map<String, String> {
        // The token is sent as a cookie in the form access_token=<token>; Gson writes
        // ExtensionInfo's private fields into the extension-info header.
        val token = StringBuilder()
            .append("access_token=")
            .append(loginService.getToken())
            .toString()
        val extension = ExtensionInfo(
            deviceId = DeviceInfo.deviceId(),
            brand = DeviceInfo.brand(),
            endUser = "business",
            platform = "android",
            appVersion = AppInfo.versionCode(),
            channel = "",
            sysVersion = DeviceInfo.systemVersion(),
        )
        return mapOf(
            "Cookie" to token,
            "extension-info" to Gson().toJson(extension)
        )
    }

    override fun getUserInfo(): FlutterUserInfo {
        val info = loginService.getUserInfo()
        // With no logged-in user an empty FlutterUserInfo is returned; otherwise the mobile number
        // is formatted and the avatar is resolved to a full url.
        return info?.run {
            FlutterUserInfo(
                userId,
                userName,
                nickName,
                formatMobile(mobile),
                resolveAvatarUrl(avatar)
            )
        } ?: FlutterUserInfo()
    }

    override fun uploadAvatarImage() {
        val profileService by ServiceLazy(null, IProfileService::class)
        // The cast needs a SingleFlutterActivity on top, because the activity is passed twice to
        // uploadAvatar; when the upload callback runs, the Flutter router is notified if one
        // exists.
        val activity = ActivityUtils.getTopActivity() as SingleFlutterActivity
        profileService.uploadAvatar(activity, activity) {
            FlutterRouterHolder.router?.onAvatarUpdated {}
        }
    }

    override fun closePage() {
        ActivityUtils.getTopActivity().finish()
    }

    override fun getSystemVersion(): String {
        return "android os ${SystemInfo.osVersion()}"
    }

    // Avatar keys without an http(s) scheme are resolved through OSS.
    private fun resolveAvatarUrl(url: String?): String? {
        // A null avatar stays null; a key such as a/b.png becomes an OSS object url, while an http
        // or https url is returned unchanged.
        if (url == null) {
            return null
        }
        return if (!url.startsWith("http://") && !url.startsWith("https://")) {
            OssService.getInstance().getObjectUrl(url)
        } else {
            url
        }
    }
}
