/*
 * Asks the server for the latest release and stores a qualifying one as JSON in the "app_upgrade"
 * preferences under CACHE_KEY. It then shows a dialog whose positive button downloads the package
 * into the cache directory and installs it. checkUpgrade writes or removes that entry, while
 * notifyUpgrade, installCached, hasCachedForceUpgrade and getCachedVersion read it back, parsing a
 * fresh VersionInfo on each call. Network work runs in the activity's lifecycleScope, so it stops
 * when the activity is destroyed.
 */
package com.belberio.norvatro.profile.upgrade

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.MaterialDialog
import com.blankj.utilcode.util.SPUtils
import com.belberio.lib.network.ApiException
import com.belberio.lib.utils.Logger
import com.belberio.norvatro.profile.api.UpgradeApiService
import com.google.gson.Gson
import java.io.File
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Asks the server for the latest release (joy_system/version_info), keeps a newer one, prompts
 * the user as often as the release's frequency allows, downloads the package and installs it.
 */
class UpgradeService(private val activity: FragmentActivity) {

    /** byUser: a check from the settings screen, which prompts whatever the frequency says. */
    fun checkUpgrade(byUser: Boolean = false, onFinish: (() -> Unit)? = null) {
        activity.lifecycleScope.launch {
            val result = try {
                UpgradeApiService.instance.getVersionInfo()
            } catch (e: CancellationException) {
                // Cancellation is rethrown so that leaving the screen ends the coroutine instead
                // of being treated as a failed check that clears the cache.
                throw e
            } catch (e: Throwable) {
                // Any other failure becomes an unsuccessful result and takes the else branch
                // below.
                ApiException.from(e).toResponseResult()
            }
            val info = result.data
            if (result.isSuccess() && info != null && info.hasUpgradeType() && info.isNewerThanInstalled()) {
                SPUtils.getInstance("app_upgrade").put(CACHE_KEY, Gson().toJson(info))
                if (byUser || info.shouldPrompt()) prompt(info)
            } else {
                Logger.info("UpgradeService", "no upgrade: ${result.code} ${result.message}")
                // Removing the entry after every failed or not-newer check stops the other methods
                // from prompting for, or installing, a stale release.
                SPUtils.getInstance("app_upgrade").remove(CACHE_KEY)
            }
            // Runs on both branches once the dialog, if any, has been shown, not after the user
            // answers it.
            onFinish?.invoke()
        }
    }

    /** Prompts for the release found earlier; force prompts whatever the frequency says. */
    fun notifyUpgrade(force: Boolean) {
        getCachedVersion()?.let { if (force || it.shouldPrompt()) prompt(it) }
    }

    /** The package is downloaded: installs it (again after the unknown-sources permission). */
    fun installCached(activity: Activity) {
        getCachedVersion()?.install(activity)
    }

    /**
     * With nothing cached the comparison is null == true, which is false.
     */
    fun hasCachedForceUpgrade(): Boolean = getCachedVersion()?.isForceUpdate() == true

    fun getCachedVersion(): VersionInfo? =
        SPUtils.getInstance("app_upgrade").getString(CACHE_KEY, null)?.let { Gson().fromJson(it, VersionInfo::class.java) }

    private fun prompt(info: VersionInfo) {
        // The prompt is counted before the dialog opens, whether or not the user goes on to
        // upgrade.
        info.incrementFrequency()
        MaterialDialog(activity).show {
            title(text = info.title)
            message(text = info.content)
            positiveButton(text = "立即升级") { download(info) }
            if (info.isOptionalUpdate()) negativeButton(text = "稍后再说")
            // For a forced update, neither back nor a touch outside closes the dialog.
            cancelable(!info.isForceUpdate())
            cancelOnTouchOutside(!info.isForceUpdate())
        }
    }

    private fun download(info: VersionInfo) {
        activity.lifecycleScope.launch {
            if (info.isNotDownloaded()) {
                val saved = withContext(Dispatchers.IO) {
                    try {
                        // The file is named after the package's md5, so an md5 of "ab12" is saved
                        // as ab12.apk in the cache directory, and downloading the same release
                        // again overwrites it.
                        val file = File(activity.cacheDir, "${info.md5}.apk")
                        OkHttpClient().newCall(Request.Builder().url(info.url).build()).execute().use { response ->
                            if (!response.isSuccessful) return@withContext null
                            file.outputStream().use { response.body!!.byteStream().copyTo(it) }
                        }
                        file.absolutePath
                    } catch (e: Exception) {
                        Logger.error("UpgradeService", "download failed ${e.message}")
                        null
                    }
                }
                // A null path (an HTTP error, a missing body or any exception) ends the coroutine
                // without installing. Otherwise the path is stored on info, and install follows.
                saved?.let { info.savePath(it) } ?: return@launch
            }
            info.install(activity)
        }
    }

    companion object {
        /**
         * This key is shared by every read and write of the cached release in the "app_upgrade"
         * preferences.
         */
        private const val CACHE_KEY = "version_info"
    }
}
