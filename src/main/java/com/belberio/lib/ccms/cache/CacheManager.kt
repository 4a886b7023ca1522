/*
 * Keeps up to 1024 values in memory, keyed by the raw key, and loads a whole module from
 * DBCacheManager on a miss. A shared empty bean marks keys whose module was not found, so repeat
 * reads skip the database, and each read turns that marker into null. getValueNow reads memory
 * only, while getValueAsync and getValue fall back to the database.
 */
package com.belberio.lib.ccms.cache

import android.util.LruCache
import com.belberio.lib.ccms.cache.bean.ValueBean
import com.belberio.lib.ccms.db.DBCacheManager
import com.belberio.lib.ccms.utils.CcmsLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal object CacheManager {
    private val emptyValue = ValueBean("", null, null)
    private val lruCache: LruCache<String, ValueBean> = LruCache<String, ValueBean>(1024)
    fun clear() {
        CcmsLog.verbose("CCMS", "CacheManager clear lruCache")
        lruCache.evictAll()
    }

    fun getValueNow(key: String?):ValueBean?{
        val value = key?.let { lruCache.get(it) }
        return if (value == emptyValue) null else value
    }

    fun getValueAsync(key: String?, callback: (ValueBean?)->Unit) {
        val value = key?.let { lruCache.get(it) }
        if (value != null) {
            callback(if (value == emptyValue) null else value)
        } else {
            // On a miss the callback runs on an IO thread, not on the caller's thread.
            CoroutineScope(Dispatchers.IO).launch {
                callback(getValueFromDB(key))
            }
        }
    }

    suspend fun getValue(key: String?): ValueBean? {
        return getValueNow(key) ?: getValueFromDB(key)
    }

    private suspend fun getValueFromDB(key: String?): ValueBean? {
        // Lookup uses the module part of the normalized key ("AppConfig/grayTurnOn" gives
        // "AppConfig"), but the cache is read and written with the raw key.
        val module = DBCacheManager.getModuleByKey(key?.let { KeyNormalizer.normalize(it).substringBeforeLast("/") })
        return if (module != null) {
            // Every node of the module is cached, so one lookup also serves its sibling keys.
            module.nodes?.forEach {
                CcmsLog.verbose("CCMS", "cache.put ${it.key} with $it")
                lruCache.put(it.key, it)
            }
            // Returns null if the module has no node with this key, and nothing is cached for that
            // key.
            key?.let { lruCache.get(it) }
        } else {
            CcmsLog.verbose("CCMS", "cache.put $key with empty node")
            if (key != null) lruCache.put(key, emptyValue)
            null
        }
    }

}
