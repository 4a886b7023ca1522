package com.belberio.lib.ccms

import androidx.annotation.Keep
import com.belberio.lib.ccms.cache.bean.ValueBean
import kotlinx.coroutines.flow.Flow

@Keep
interface ICCMSService {

    /**
     * 设置默认数据更新策略
     */
    fun setActiveType(activeType: ActiveType)

    /**
     * 手动触发最新数据更新
     */
    fun activeUpdateData()

    /**
     * 考虑数据变更，可以 force 强制刷新。
     */
    fun fetch(isFull: Boolean)

    /**
     * 数据分支变更，会清空数据。
     */
    fun changeBranch(branch: String)

    /**
     * Looks in memory first, then the database; null when the key is missing.
     */
    suspend fun getValue(key: String?): ValueBean?
    /**
     * 获取 1 条 key 数据，非线程安全。
     */
    fun getValue(key: String?, callback: (ValueBean?) -> Unit)

    /**
     * 不一定获取到期望的结果，推荐使用 getValue
     */
    fun getValueNow(key: String?): ValueBean?

    /**
     * 基于 CCMSService 内部 key value 的全局缓存。使用时，一般需要在协程上下文调用
     * 数据变更的时候，触发数据更新，一般调用 [valueFlow].first()。
     */
    fun valueFlow(key: String?): Flow<ValueBean?>?

}
