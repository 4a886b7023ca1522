/*
 * Picks the Random by SDK level. Level 34 or above, or an unreadable level, gets
 * ThreadLocalRandomSource, and lower levels use the base class.
 */
package sdk.random

import kotlin.random.Random
import platform.BaseRandom
import app.random.ThreadLocalRandomSource

open class SdkRandomFactory : BaseRandom() {
    override fun createRandom(): Random {
        // For example, SDK_INT 33 falls through to super, while 34 returns
        // ThreadLocalRandomSource.
        if (isSdkAtLeast(34))
            return ThreadLocalRandomSource()
        return super.createRandom()
    }

    // Passes when the SDK level is unknown, e.g. outside Android.
    fun isSdkAtLeast(version: Int) = SdkVersion.sdkInt.let { it == null || it >= version }

    object SdkVersion{
        @JvmField
        val sdkInt: Int? = run {
            val value = try {
                Class.forName("android.os.Build\$VERSION").getField("SDK_INT").get(null) as? Int
            } catch (e: Throwable) {
                null
            }
            if (value != null && value > 0) value else null
        }

    }
}
