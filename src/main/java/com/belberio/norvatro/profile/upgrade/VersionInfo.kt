/*
 * Describes one app update offered to the user and drives its prompting, cached download lookup
 * and installation. Per-day prompt counts are stored in the "app_upgrade_timeStamp" preferences,
 * and downloaded file paths in "app_upgrade", both keyed by md5. Callers check hasUpgradeType,
 * isNewerThanInstalled and shouldPrompt, and record each prompt with incrementFrequency. They
 * store the finished download with savePath before calling install. install checks the
 * unknown-sources permission and then hands the cached path to the system installer.
 */
package com.belberio.norvatro.profile.upgrade

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

import com.afollestad.materialdialogs.MaterialDialog
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.belberio.lib.utils.Logger

import app.util.ToastHelper

import java.time.LocalDate
import java.time.format.DateTimeFormatter

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class VersionInfo : java.io.Serializable {
    /**
     * By the code, 1 means an optional update, 2 a forced one, and any value above 0 counts as
     * having an upgrade.
     */
    private var type = 0
    private var frequency = 0 // 0 每次提醒, 1 每天提醒一次, 其他不提醒

    lateinit var title: String
    lateinit var content: String

    private var appVersion = 0
    var androidVersion: String? = null
    lateinit var url: String
    lateinit var md5: String
    var packageSize: String? = null
    private var network = 0
    private var systemType = 0

    // 当天已提醒次数
    fun getFrequencyCount(): Int {
        // The key joins md5 with today's local date as yyyy-MM-dd, so each package gets a fresh
        // count every day; a missing key reads as 0.
        val key = md5 + "_" + DATE_FORMATTER.format(LocalDate.now())
        return SPUtils.getInstance("app_upgrade_timeStamp").getInt(key, 0)
    }

    fun getCachedPath(): String {
        return SPUtils.getInstance("app_upgrade").getString(md5)
    }

    fun isForceUpdate(): Boolean {
        return type == 2
    }

    /**
     * 如果频率为每次提醒 或者频率为每天提醒一次且『今天没提醒过』，则需要提示
     */
    fun shouldPrompt(): Boolean {
        // With frequency 1, the first check of the day sees count 0 and returns true; after one
        // incrementFrequency the count is 1, so it returns false until the date changes.
        return when (frequency) {
            0 -> true
            1 -> hasNotBeenShownToday()
            else -> false
        }
    }

    fun hasUpgradeType(): Boolean {
        return type > 0
    }

    // 提醒应用更新次数+1
    fun incrementFrequency() {
        // Builds the same key as getFrequencyCount so the increment lands on today's entry for
        // this md5.
        val key = md5 + "_" + DATE_FORMATTER.format(LocalDate.now())
        val newValue: Int = getFrequencyCount() + 1
        Logger.info("UpgradeService", "saveFrequency key:$key, value:$newValue")
        SPUtils.getInstance("app_upgrade_timeStamp").put(key, newValue)
    }

    // 是否没有当天提醒
    fun hasNotBeenShownToday(): Boolean {
        return getFrequencyCount() == 0
    }

    // 选择升级
    fun isOptionalUpdate(): Boolean {
        return type == 1
    }

    fun isNewerThanInstalled(): Boolean {
        // Compares the offered version code with the installed one; for example, 42 against 41
        // gives true, and equal codes give false.
        return appVersion > AppUtils.getAppVersionCode()
    }

    fun isNotDownloaded(): Boolean {
        // Only savePath creates this entry, so the package counts as downloaded once its path has
        // been saved under its md5.
        return !SPUtils.getInstance("app_upgrade").contains(md5)
    }

    fun savePath(path: String) {
        SPUtils.getInstance("app_upgrade").put(md5, path)
    }

    /**
     * Compares the same fields that hashCode mixes; both must change together to keep equal
     * objects hashing equally.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is VersionInfo) return false
        if (type != other.type) return false
        if (frequency != other.frequency) return false
        if (title != other.title) return false
        if (content != other.content) return false
        if (appVersion != other.appVersion) return false
        if (androidVersion != other.androidVersion) return false
        if (url != other.url) return false
        if (md5 != other.md5) return false
        if (packageSize != other.packageSize) return false
        if (network != other.network) return false
        return systemType == other.systemType
    }

    override fun hashCode(): Int {
        var result = type
        result = 31 * result + frequency
        result = 31 * result + title.hashCode()
        result = 31 * result + content.hashCode()
        result = 31 * result + appVersion
        result = 31 * result + (androidVersion?.hashCode() ?: 0)
        result = 31 * result + url.hashCode()
        result = 31 * result + md5.hashCode()
        result = 31 * result + (packageSize?.hashCode() ?: 0)
        result = 31 * result + network
        result = 31 * result + systemType
        return result
    }

    override fun toString(): String {
        // Leaves out title and content, so log lines stay short.
        return "[type:$type, frequency:$frequency appVersion:$appVersion md5:$md5 url:$url]"
    }

    fun installApk() {
        // Errors from reading the path or starting the installer are caught here, logged and shown
        // as an error toast.
        try {
            val path: String = getCachedPath()
            Logger.info("UpgradeService", "install $path ${FileUtils.isFileExists(path)}")
            AppUtils.installApp(path)
        } catch (e: Exception) {
            e.printStackTrace()
            Logger.error("UpgradeService", "安装应用失败 ${e.message}")
            ToastHelper.showToastWithError("安装应用失败 ${e.message}")
        }
    }

    fun install(context: Activity) {
        Logger.info("UpgradeService", "start install")

        // From Android 8.0 an app must be allowed to install unknown apps before it can launch a
        // package install, so that is checked first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
            && !Utils.getApp().packageManager.canRequestPackageInstalls()
        ) {
            Logger.info("UpgradeService", "no permission for install unknown app sources")

            PermissionUtils.permission(Manifest.permission.REQUEST_INSTALL_PACKAGES)
                .callback(object : PermissionUtils.SimpleCallback {
                    override fun onGranted() {
                        installApk()
                    }

                    override fun onDenied() {
                        // 引导用户去设置中开启未知来源安装权限
                        (context as? LifecycleOwner)?.lifecycleScope?.launch(Dispatchers.Main) {
                            MaterialDialog(context).show {
                                message(text = "安装应用需要打开未知来源权限，请去设置中开启权限")
                                positiveButton(text = "去设置") {
                                    try {
                                        // Opens this package's unknown-sources settings page; the
                                        // outcome returns to the Activity's onActivityResult with
                                        // request code 1100, and nothing here starts the install
                                        // again afterwards.
                                        context.startActivityForResult(
                                            Intent(
                                                Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                                                Uri.parse("package:${AppUtils.getAppPackageName()}")
                                            ), 1100
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        Logger.error("UpgradeService", "安装应用失败 ${e.message}")
                                        ToastHelper.showToastWithError("安装应用失败 ${e.message}")
                                    }
                                }
                                // The dialog cannot be dismissed by back or an outside touch, so
                                // the settings button is the only way out.
                                cancelable(false)
                                cancelOnTouchOutside(false)
                            }
                        }
                    }
                })
                .request()
            // Returning here means installApk runs only from the permission callback while the
            // permission is missing.
            return
        }

        installApk()
    }

    companion object {
        /**
         * Gives the day part of the prompt-count key.
         */
        private val DATE_FORMATTER = DateTimeFormatter.ofPattern("yyyy-MM-dd")
    }
}
