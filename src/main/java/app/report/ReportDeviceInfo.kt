/*
 * Builds the common device and app parameters for reports as an insertion-ordered map that is
 * rebuilt on every call. Its isFirst entry comes from checkAndUpdateVersion, which writes to
 * SharedPreferences, so each call has a side effect.
 */
package app.report

import android.os.Build
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.SPUtils

internal class ReportDeviceInfo {
    companion object {
        /**
         * 获取设备信息公参
         */
        fun getCommonParams(): Map<String, Any> {
            return linkedMapOf<String, Any>().apply {
                put("platform", "Android")
                put("appVersion", AppUtils.getAppVersionCode())
                put("brand", Build.BRAND)
                put("model", DeviceUtils.getModel())
                put("operator", NetworkUtils.getNetworkOperatorName())
                put("isRegister", ReportManager.instance.isRegistered())
                // isFirst is true only on the first call after the version code rises above the
                // stored one; every later call returns false until the next upgrade.
                put("isFirst", checkAndUpdateVersion())
            }
        }
        private fun checkAndUpdateVersion(): Boolean {
            val versionCode: Int = AppUtils.getAppVersionCode()
            // With the default 0, a fresh install reports true once. Stored 41 and current 42
            // writes 42 and returns true, while a downgrade never changes the stored value.
            if (versionCode > SPUtils.getInstance().getInt("report_AppVersion", 0)) {
                SPUtils.getInstance().put("report_AppVersion", versionCode)
                return true
            }
            return false
        }
    }

}
