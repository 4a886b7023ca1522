package app.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.os.SystemClock
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.ScreenUtils

/** Device facts and small UI helpers. */
object AndroidUtil {

    private const val FAST_CLICK_INTERVAL = 500L
    private var lastClickTime = 0L

    /** True for a second click within half a second of the last, which callers then ignore. */
    fun isFastClick(): Boolean {
        val now = SystemClock.elapsedRealtime()
        val fast = now - lastClickTime < FAST_CLICK_INTERVAL
        if (!fast) lastClickTime = now
        return fast
    }

    /** The device id utilcodex keeps for this install. */
    @get:JvmName("udid")
    val udid: String get() = DeviceUtils.getUniqueDeviceId()
    fun getUdid(): String = udid
    fun getUDID(): String = udid

    fun getDeviceName(): String = Build.MANUFACTURER + " " + Build.MODEL
    fun getSystemVersion(): String = Build.VERSION.RELEASE
    fun getScreenWidth(context: Context): Int = ScreenUtils.getScreenWidth()

    fun copyToClipboard(context: Context, text: CharSequence?) {
        val manager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        manager.setPrimaryClip(ClipData.newPlainText(null, text))
    }

    /** The MD5 of the app's signing certificate. */
    fun getAppMd5(context: Context): String? = AppUtils.getAppSignaturesMD5(context.packageName).firstOrNull()

    fun isWxAppInstalled(context: Context, appId: String): Boolean = AppUtils.isAppInstalled("com.tencent.mm")
}
