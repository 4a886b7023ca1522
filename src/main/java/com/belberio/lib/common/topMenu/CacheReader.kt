/*
 * Loads a cached menu response from disk by key: a missing or empty string yields null, otherwise
 * Gson parses it with CacheTypeToken's type.
 */
package com.belberio.lib.common.topMenu

import android.text.TextUtils
import com.blankj.utilcode.util.CacheDiskUtils
import com.belberio.lib.common.cache.CacheTarget
import com.belberio.lib.network.ResponseResult
import com.belberio.lib.network.gson.GsonProvider

val CacheReader: (String) -> CacheTarget<ResponseResult<List<TopMenuModel>>>? = { key ->
    val json = CacheDiskUtils.getInstance().getString(key)
    if (TextUtils.isEmpty(json)) null else GsonProvider.from().fromJson(json, CacheTypeToken().type)
}
