/*
 * Exposes one lazily created service that configures the library, sends value reads to
 * CacheManager and keeps per-key flows current. init stores the config, sets logging from isDebug
 * and fills an empty app version. It then sets up DBCacheManager with the branch and FetchManager
 * with the config. When the fetcher's callback reports true, every cached flow is re-read through
 * CacheManager. changeBranch points the database at another branch and empties the memory cache,
 * so later reads go back to the database.
 */
package com.belberio.lib.ccms

import android.content.Context
import androidx.annotation.Keep
import com.belberio.lib.ccms.cache.CacheManager
import com.belberio.lib.ccms.cache.bean.ValueBean
import com.belberio.lib.ccms.db.DBCacheManager
import com.belberio.lib.ccms.network.FetchManager
import com.belberio.lib.ccms.utils.CcmsLog
import com.belberio.lib.ccms.utils.Utils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

@Keep
class CCMSService: ICCMSService {
    private constructor()

    @Keep
    companion object{
        val instance: CCMSService by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { CCMSService() }
    }

    private var config: CCMSConfig = CCMSConfig()
    /**
     * Holds one flow per key, shared by every valueFlow caller and refreshed after a fetch that
     * reports changes.
     */
    private val flowCache = HashMap<String, Flow<ValueBean?>>()

    fun init(context: Context, ccmsConfig: CCMSConfig?, branch: String = "master") {
        CcmsLog.debug("CCMS", "CCMSService init")
        // A null argument keeps the config already held, which on a first call is the default.
        ccmsConfig?.let { config = it }
        CcmsLog.setEnabled(config.isDebug)
        if (config.appVersion.isEmpty()){
            config.appVersion = Utils.getAppVersionName(context)
        }

        DBCacheManager.init(context, branch)
        FetchManager.init(context, config) {
            if (it) {
                CcmsLog.debug("CCMS", "CCMSService need refresh flowCache")
                flowCache.forEach { el ->
                    (el.value as? MutableStateFlow<ValueBean?>)?.let {
                        CacheManager.getValueAsync(el.key) { value ->
                            CcmsLog.verbose(
                                "CCMS",
                                "CCMSService update ${el.key} flow with $value"
                            )
                            it.value = value
                        }
                    }
                }
            }
        }
    }


    override fun setActiveType(activeType: ActiveType) {
        CcmsLog.debug("CCMS", "CCMSService setActiveType $activeType")
    }

    override fun activeUpdateData() {
        CcmsLog.debug("CCMS", "CCMSService activeUpdateData")
    }

    override fun fetch(isFull: Boolean) {
        CcmsLog.debug("CCMS", "CCMSService fetch isForce=$isFull")
        FetchManager.fetch(isFull)
    }

    override fun changeBranch(branch: String) {
        CcmsLog.debug("CCMS", "CCMSService changeBranch $branch")
        DBCacheManager.setBranch(branch)
        CacheManager.clear()
    }

    override suspend fun getValue(key: String?): ValueBean? {
        return CacheManager.getValue(key)
    }
    override fun getValue(key: String?, callback: (ValueBean?) -> Unit) {
        CacheManager.getValueAsync(key,callback)
    }

    override fun getValueNow(key: String?): ValueBean? {
        return CacheManager.getValueNow(key)
    }

    override fun valueFlow(key: String?): Flow<ValueBean?>? {
        // A null key finds no entry and skips the block below, so the result is null.
        if (flowCache.contains(key)) return flowCache[key]
        var flow: Flow<ValueBean?>? = null
        key?.let {
            // Emits null until the lookup answers, which happens at once on a cache hit or later
            // from an IO thread.
            val value = MutableStateFlow<ValueBean?>(null)
            CacheManager.getValueAsync(it) {
                value.value = it
            }
            flowCache[it] = value
            flow = value
        }

        return flow
    }
}
