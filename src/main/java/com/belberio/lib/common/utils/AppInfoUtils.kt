/*
 * Provides Calendar formatting in US English, a toast that replaces the one before it, and a
 * multi-line debug report of build, device, user and network values. Every showToast call goes
 * through the shared lastToast, so a new toast cancels the previous one. buildDebugInfo reads
 * services, singletons and preferences each time it is called, so Utils must already hold the
 * application. The AppInfoUtils object passes two of these functions through as static methods for
 * Java callers.
 */
package com.belberio.lib.common.utils

import android.app.Activity
import android.content.SharedPreferences
import android.os.Build
import android.widget.Toast
import app.service.lazy.ProviderLazy
import app.util.AndroidUtil
import app.util.AppInfo
import app.util.DeviceUtil
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.Utils
import com.belberio.lib.common.network.NetworkConfig
import com.belberio.lib.common.service.ILoginService
import com.belberio.lib.common.service.IMixcMessageService
import router.Router
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Holds only the last toast shown by showToast, so a new one cancels the one before instead of
 * queuing. It is made with the application context, so it keeps no Activity referenced.
 */
private var lastToast: Toast? = null

fun SharedPreferences.getBooleanFromPrefs(key: String, defaultValue: Boolean): Boolean {
    return getBoolean(key, defaultValue)
}

/**
 * Locale.US keeps the month name in English whatever the device language, giving full month name,
 * two-digit day, a comma and a four-digit year.
 */
fun Calendar.formatLongDate(): String {
    return SimpleDateFormat("MMMM dd, yyyy", Locale.US).format(this.time)
}

fun Calendar.formatDateTime(): String {
    // "hh" is the 1–12 hour, so midnight shows as "12:05 AM" alongside the AM/PM marker.
    return SimpleDateFormat("hh:mm a, MMMM dd, yyyy", Locale.US).format(this.time)
}

fun Calendar.formatTime(): String {
    return SimpleDateFormat("hh:mm a", Locale.US).format(this.time)
}

fun Activity.showToast(message: CharSequence) {
    // Cancelling first means a burst of calls shows only the newest message instead of queuing
    // behind earlier ones.
    lastToast?.cancel()
    lastToast = Toast.makeText(applicationContext, message, Toast.LENGTH_SHORT).also { it.show() }
}

/**
 * 构建包含运行时信息、构建信息和设备信息的调试字符串。
 *
 * @return 格式化后的调试信息字符串。
 */
fun buildDebugInfo(): String {
    // The delegate resolves the service only when loginService is first read on the next line.
    val loginService by ProviderLazy(null, ILoginService::class)
    // userInfo may be null, and the appends below then write the text "null" for userId and
    // mobile.
    val userInfo = loginService.getUserInfo()
    val baseUrl = NetworkConfig.getInstance().baseUrl
    val context = Utils.getApp()
    // This throws NullPointerException if Utils.getApp() returns null.
    val md5Digest = AndroidUtil.getAppMd5(context!!)

    // Every entry begins with a newline and two spaces, so the report starts with a line break and
    // each label sits on its own indented line.
    return buildString {
        append("\n  当前时间: ")
        append(TimeUtils.getNowString())

        append("\n  当前应用: ")
        append(AppUtils.getAppName())
        append(" | ")
        append(context.packageName)

        append("\n  当前版本: ")
        append(AppInfo.versionName)
        append(" | ")
        append("协议版本: ")
        append(SPUtils.getInstance().getString("privacyVersion"))

        append("\n  md5: ")
        append(md5Digest)

        append("\n  deviceId: ")
        append(AndroidUtil.getUDID())

        append("\n  registerId: ")
        append((Router.getInstance().navigation(IMixcMessageService::class.java) as IMixcMessageService).getPushId(context))

        append("\n  commitId: ")
        append(AppInfo.commitId)
        append(" | ")
        append(AppInfo.gitBranch)

        append("\n  buildTime: ")
        append(AppInfo.buildTime)
        append(" | ")
        append(AppInfo.buildType)

        append("\n  baseUrl: ")
        append(baseUrl)

        append("\n  userId: ")
        append(userInfo?.userId)

        append("\n  mobile: ")
        append(userInfo?.mobile)

        append("\n  设备品牌: ")
        append(DeviceUtil.getBrand()).append(" | ").append(DeviceUtil.getModel())
            .append(" ｜ ").append(Build.MANUFACTURER)

        append("\n  CPU: ")
        append(DeviceUtil.getCpuAbi())
        append(" | Android-")
        append(DeviceUtil.getReleaseVersion())
        append(" | API-")
        append(DeviceUtil.getSdkInt())

        // This is appended straight after the SDK number, so the line ends like "API-33-Platform".
        append("-Platform")

        append("\n  ")
    }
}

object AppInfoUtils {
    @JvmStatic
    fun showToast(activity: Activity, message: CharSequence) = activity.showToast(message)

    /**
     * The fully qualified name is required because an unqualified call here would resolve to this
     * member and recurse without end.
     */
    @JvmStatic
    fun buildDebugInfo(): String = com.belberio.lib.common.utils.buildDebugInfo()
}
