package app.util

import android.content.pm.ApplicationInfo
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.Utils

/** The running build: version, build kind and the user it is reporting for. */
object AppInfo {

    @JvmField
    val versionName: String = AppUtils.getAppVersionName()

    @JvmField
    val versionCode: Int = AppUtils.getAppVersionCode()

    /** Build metadata; a build that doesn't stamp them leaves them empty. */
    const val commitId: String = ""
    const val gitBranch: String = ""
    const val buildTime: String = ""

    val buildType: String get() = if (isDebug()) "debug" else "release"

    var userId: String? = null
        private set

    fun isDebug(): Boolean = Utils.getApp().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
    fun getIsDebug(): Boolean = isDebug()
    fun isDebugOrPush(): Boolean = isDebug() || buildType == "push"
    fun versionCode(): Int = versionCode
    fun getVersionName(): String = versionName

    fun setUserId(userId: String?) {
        this.userId = userId
    }
}
