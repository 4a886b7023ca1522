package com.belberio.lib.common.page

import android.os.Binder
import android.os.IInterface
import kotlinx.coroutines.flow.Flow

/**
 * PageDataService 定义了分页数据加载的接口。
 */
interface PageDataService<T : Any> : IInterface {
    /**
     * 加载列表数据。
     *
     * @param refresh 是否刷新
     * @param params 查询参数
     * @return 包含业务数据的 [Flow]
     */
    fun loadPages(
        refresh: Boolean,
        params: HashMap<Any, Any>
    ): Flow<T>

    /**
     * 基于 [Binder] 的实现基类，[asBinder] 返回自身。
     */
    abstract class Stub<T : Any> : Binder(), PageDataService<T> {
        // A Binder object is its own IInterface, so it returns itself.
        override fun asBinder() = this
    }
}
