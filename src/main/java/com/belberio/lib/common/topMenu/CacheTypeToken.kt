/*
 * Captures the nested generic cache type so Gson can rebuild it when CacheReader parses.
 */
package com.belberio.lib.common.topMenu

import com.belberio.lib.common.cache.CacheTarget
import com.belberio.lib.network.ResponseResult
import com.google.gson.reflect.TypeToken

class CacheTypeToken : TypeToken<CacheTarget<ResponseResult<List<TopMenuModel?>?>?>>()
