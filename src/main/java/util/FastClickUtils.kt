package util

import android.os.SystemClock

object FastClickUtils {
    private const val INTERVAL_MILLIS = 500L
    private var lastClick = 0L

    /** True for a click within half a second of the one before, which callers then ignore. */
    fun isFastClick(): Boolean {
        val now = SystemClock.elapsedRealtime()
        val fast = now - lastClick < INTERVAL_MILLIS
        if (!fast) lastClick = now
        return fast
    }
}
