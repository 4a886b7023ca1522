/*
 * Serializes a cache entry to JSON with GsonProvider's Gson and stores it on disk under the key,
 * mirroring CacheReader.
 */
package com.belberio.lib.common.topMenu

import com.blankj.utilcode.util.CacheDiskUtils
import com.belberio.lib.common.cache.CacheTarget
import com.belberio.lib.network.ResponseResult
import com.belberio.lib.network.gson.GsonProvider

val CacheWriter: (String, CacheTarget<ResponseResult<List<TopMenuModel>>>) -> Unit = { key, model ->
    CacheDiskUtils.getInstance().put(key, GsonProvider.from().toJson(model))
}
