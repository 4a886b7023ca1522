package com.belberio.lib.common.cache

import androidx.annotation.Keep

@Keep
data class CacheTarget<T>(
    val target: T,
    val strategy: Int,
    val expired: Long,
    val saveTime: Long
) {
    /**
     * A null target is never valid; any strategy other than 3 never expires.
     */
    fun cacheValid(): Boolean {
        // Needed because T may be nullable.
        target ?: return false
        // strategy 3: the cache is only valid until `expired` ms after saveTime
        return if(strategy == 3) (System.currentTimeMillis() - saveTime) < expired
        else true
    }
}
