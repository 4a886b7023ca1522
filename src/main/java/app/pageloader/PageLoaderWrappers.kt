/*
 * Wraps any page-loading function in a StateAwarePageLoader, so state updates surround every load
 * it runs.
 */
package app.pageloader

import app.state2.StateHandler
import com.belberio.lib.page.data.PageParam
import com.belberio.lib.page.data.PageResultListener

/**
 * 扩展函数：允许在一个 PageLoader 的流水线中轻松地插入状态管理。
 */
fun Function2<PageParam, PageResultListener, Unit>.wrap(handler: StateHandler): Function2<PageParam, PageResultListener, Unit> {
    return StateAwarePageLoader(this, handler)
}
