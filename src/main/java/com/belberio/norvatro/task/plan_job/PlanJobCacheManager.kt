/*
 * Tracks which offline plan jobs have cached details and publishes that state through a StateFlow.
 * refresh fetches the job list, loads each item's cache state, publishes it and hands the list to
 * PlanJobListPageManager. startCache downloads details for expired items one at a time, publishing
 * progress, then a result state for two seconds. updateCache re-downloads items that already have
 * a valid cache. cancelCache stops only startCache work, because refresh and updateCache launch in
 * their own new scopes.
 */
package com.belberio.norvatro.task.plan_job

import app.report.ReportManager
import app.service.lazy.ProviderLazy
import com.belberio.norvatro.task.api.PlanJobApiService
import com.belberio.norvatro.task.bean.planjob.PlanJobCache
import com.belberio.lib.common.service.ILoginService
import com.belberio.lib.common.utils.DateUtil
import com.belberio.lib.network.NetworkCentral
import com.belberio.lib.network.apiCall
import com.belberio.lib.utils.Logger

import java.time.LocalDateTime

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**计划详情缓存管理
 *
 * */
class PlanJobCacheManager {

    private val loginService by ProviderLazy(null, ILoginService::class)

    private val apiService: PlanJobApiService by lazy {
        NetworkCentral.get().createService(PlanJobApiService::class.java)
    }

    /**
     * Starting value, with zero counts and an empty list, seen by collectors before the first
     * refresh.
     */
    private val initialCache = PlanJobCache(0, emptyList(), 0)

    private val _cacheFlow = MutableStateFlow(initialCache)
    val cacheFlow: Flow<PlanJobCache>
        get() = _cacheFlow

    val cache: PlanJobCache
        get() = _cacheFlow.value

    /**
     * Used only by startCache. Only its children are cancelled, never the scope itself, so
     * startCache can launch again after a cancel.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    fun cancelCache() {
        Logger.debug(TAG, "cancelCache")
        scope.coroutineContext.cancelChildren()
        // Replaces any progress or result state left by the stopped download with the plain cache
        // state of the current list.
        _cacheFlow.value = PlanJobCache.createWithCacheState(_cacheFlow.value.caches)
    }

    // 重新拉取离线任务列表并同步缓存状态
    fun refresh() {
        Logger.debug(TAG, "refresh")

        CoroutineScope(Dispatchers.IO).launch {
            val ret = apiCall { apiService.offlineJobListCache(userId = loginService.getUserInfo()?.userId) }
            if (ret.isSuccess()) {
                // If the call succeeds but has no data, null reaches createWithCacheState.
                _cacheFlow.value = PlanJobCache.createWithCacheState(ret.getOrNull()?.onEach { it.loadCacheState() })
                Logger.debug(TAG, "cacheFlow.value=${_cacheFlow.value}")
                // A sync failure is reported and swallowed, so the already published cache state
                // stays.
                try {
                    PlanJobListPageManager.syncCache(ret.getOrNull(), _cacheFlow.value.cacheStatus)
                } catch (e: Exception) {
                    ReportManager.trackException(TAG, mapOf("msg" to e.message.orEmpty()))
                }
            } else {
                Logger.e(TAG, ret.message)
            }
        }
    }

    fun getItemTime(planJobId: Int): LocalDateTime? {
        // Null when no item has this id or the item has no local timestamp.
        return cache.caches?.find { it.planJobId == planJobId }?.localTimeStamp?.let {
            DateUtil.millisToLocalDateTime(it)
        }
    }

    // 逐个下载过期条目的详情，完成后短暂显示结果状态
    fun startCache() {
        Logger.debug(TAG, "startCache")

        // Snapshot taken before launching; the loop and later states use this list even if refresh
        // publishes a newer one meanwhile.
        val original = _cacheFlow.value

        scope.launch {
            _cacheFlow.value = PlanJobCache.createWithCount(original.caches)
            val expiredItems = original.caches?.filter { it.isOldCache }
            // Items are requested one by one; a failed request is logged and the loop continues.
            expiredItems?.forEach { item ->
                val ret = apiCall { apiService.batchDetails(listOf(item.planJobId)) }
                if (ret.isSuccess()) {
                    item.markCachedWithData(ret.getOrNull())
                    _cacheFlow.value = PlanJobCache.createInProgress(original.caches)
                } else {
                    Logger.e(TAG, ret.message)
                }
                // Runs whether or not the download succeeded.
                PlanJobListPageManager.getPlanJobList(listOf(item.planJobId))
            }
            // Ids come from the currently published list, not from the expired subset.
            val removeIDList = _cacheFlow.value.caches?.map { it.planJobId } ?: emptyList()
            PlanJobListPageManager.removeUnusedCache(removeIDList)

            _cacheFlow.value = PlanJobCache.createWithStatus(original.caches, expiredItems)
            // The result state stays visible for 2000 ms before the plain cache state returns.
            delay(2000)
            _cacheFlow.value = PlanJobCache.createWithCacheState(original.caches)
        }
    }

    // 重新下载已有有效缓存的条目详情
    fun updateCache() {
        Logger.debug(TAG, "updateCache")

        val original = _cacheFlow.value
        CoroutineScope(Dispatchers.IO).launch {
            // Only items that already hold a valid cache are downloaded again; expired ones are
            // left to startCache.
            original.caches?.filter { it.hasValidCache() }?.forEach { item ->
                val ret = apiCall { apiService.batchDetails(listOf(item.planJobId)) }
                if (ret.isSuccess()) {
                    item.markCachedWithData(ret.getOrNull())
                    _cacheFlow.value = PlanJobCache.createInProgress(original.caches)
                } else {
                    Logger.e(TAG, ret.message)
                }
                PlanJobListPageManager.getPlanJobList(listOf(item.planJobId))
            }
            PlanJobListPageManager.removeUnusedCache(original.caches?.map { it.planJobId } ?: emptyList())
            _cacheFlow.value = PlanJobCache.createWithCacheState(original.caches)
        }
    }

    companion object {
        const val TAG = "PlanJobCacheManager"
    }
}
