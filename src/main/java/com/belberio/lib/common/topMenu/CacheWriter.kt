package com.belberio.lib.common.topMenu

import com.blankj.utilcode.util.f_2
import com.belberio.lib.common.cache.CacheTarget
import com.belberio.lib.network.ResponseResult
import com.belberio.lib.network.gson.GsonProvider

val CacheWriter: (String, CacheTarget<ResponseResult<List<TopMenuModel>>>) -> Unit = { key, model ->
    f_2.b().l(key, GsonProvider.from().toJson(model))
}
