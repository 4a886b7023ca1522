/*
 * Tracks whether one plan job's locally stored data matches the server's timestamp, and persists
 * that state through the companion's disk cache named "PlanJob". loadCacheState only re-reads the
 * stored item to update the flags. markCachedWithData stamps the current time and writes both the
 * item and its JSON data.
 */
package com.belberio.norvatro.task.bean.planjob

import androidx.annotation.Keep
import com.blankj.utilcode.util.CacheDiskUtils
import com.belberio.lib.common.utils.millisToLocalDateTime
import com.belberio.lib.utils.Logger
import com.google.gson.JsonObject
import java.io.Serializable
import java.time.format.DateTimeFormatter

/**
 * 计划工单的单个缓存项目
 * 格式为 "[planJobId 工单时间 缓存时间 是否为新缓存(isNewCache)]"
 */
@Keep
data class PlanJobCacheItem(
    val planJobId: Int,
    val timestamp: Long,
    var localTimeStamp: Long?,
    var isNewCache: Boolean) : Serializable {

    /**
     * 是否不是新缓存
     */
    val isOldCache
        get() = !isNewCache

    /**
     * 可以使用以前的缓存
     */
    fun hasValidCache(): Boolean {
        return isOldCache && localTimeStamp != null
    }

    override fun toString(): String {
        // planJobId workOrderTimestamp 缓存时间 localTimeStamp 是否为新缓存(isNewCache)
        val formatPattern = DateTimeFormatter.ofPattern("MM/dd-HH:mm缓存")
        val workOrderTimeText = timestamp.millisToLocalDateTime().format(formatPattern)
        val localTimeText = localTimeStamp?.millisToLocalDateTime()?.format(formatPattern)
        return "[$planJobId $workOrderTimeText $localTimeText $isNewCache]"
    }

    /**
     * A stored item with the same timestamp counts as current. A stored item with a different
     * timestamp keeps its local time but is marked stale, and no stored item clears both fields.
     */
    fun loadCacheState() {
        // 使用item信息来刷新缓存状态（只会刷新状态，不会对应改变存储数据）
        PlanJobCacheManager.getCache(planJobId)?.also { item ->
            isNewCache = timestamp == item.timestamp
            localTimeStamp = item.localTimeStamp
        } ?: run {
            isNewCache = false
            localTimeStamp = null
        }
    }

    fun markCachedWithData(json: JsonObject?) {
        // 使用新的数据来更新缓存状态，并对缓存数据进行刷新
        isNewCache = true
        localTimeStamp = System.currentTimeMillis()
        // The fields are set first so that the persisted copy already carries isNewCache true and
        // the new local time.
        PlanJobCacheManager.refreshCache(this, json)
    }

    companion object PlanJobCacheManager {

        private val cacheStore = CacheDiskUtils.getInstance("PlanJob")

        private const val keyDataPost = "_data"

        private const val keyItemPost = "_item"

        /**
         * For id 42 the three keys are "42" for the timestamp, "42_item" for the item and
         * "42_data" for the JSON text.
         */
        private val Int.keyId
            get() = this.toString()

        private val Int.keyItem
            get() = "$this$keyItemPost"

        private val Int.keyData
            get() = "$this$keyDataPost"

        fun getCache(planJobId: Int): PlanJobCacheItem? {
            val item = cacheStore.getSerializable(planJobId.keyItem) as PlanJobCacheItem?
            Logger.d("PlanJobCacheManager", "$planJobId getCache  $item")
            return item
        }

        fun refreshCache(item: PlanJobCacheItem, json: JsonObject?) {
            Logger.d("PlanJobCacheManager", "${item.planJobId} setCacheAndData $item")
            cacheStore.put(item.planJobId.keyId, item.timestamp)
            cacheStore.put(item.planJobId.keyItem, item)
            // A null json is stored as the text "null", since toString on a nullable receiver does
            // not throw.
            cacheStore.put(item.planJobId.keyData, json.toString())
        }
    }
}
