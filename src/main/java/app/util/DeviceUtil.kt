package app.util

import android.os.Build

/** The device's brand, model, CPU ABI and Android version, as the debug and support pages show them. */
object DeviceUtil {
    fun getBrand(): String = Build.BRAND

    fun getModel(): String = Build.MODEL

    fun getCpuAbi(): String = Build.SUPPORTED_ABIS.firstOrNull().orEmpty()

    fun getReleaseVersion(): String = Build.VERSION.RELEASE

    fun getSdkInt(): Int = Build.VERSION.SDK_INT
}
