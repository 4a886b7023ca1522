/*
 * Contract for reacting to state bundles, refresh and load-more events on a page.
 */
package app.state2

import com.belberio.lib.state.handler.StateBundle

/**
 * 状态处理器接口，用于统一处理页面的状态变化逻辑。
 */
interface StateHandler {
    fun handleState(stateCtx: StateBundle)
    fun refresh()
    fun loadMore()

    fun handleLoadingState(stateCtx: StateBundle)
}
