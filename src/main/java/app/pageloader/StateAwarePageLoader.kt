/*
 * Decorates a page-loading function. Before it delegates, it reports a loading state to the
 * StateHandler. It then hands the loader a listener that passes each result to the original
 * listener first and updates the handler afterwards. The handler is reached through the outer
 * loader, so one handler serves every callback from that loader.
 */
package app.pageloader

import app.state2.StateHandler
import com.belberio.lib.page.data.PageError
import com.belberio.lib.page.data.PageParam
import com.belberio.lib.page.data.PageResultListener
import com.belberio.lib.page.model.PageModel
import com.belberio.lib.state.handler.StateBundle

/**
 * 包装一个 PageLoader，在其执行前后自动同步状态。
 *
 * - 加载前：标记为 isRequest = true。
 * - 加载成功后：根据是否为加载更多，决定下一个稳定状态。
 * - 加载异常：将错误信息交给状态处理器。
 */
class StateAwarePageLoader(
    private val actual: Function2<PageParam, PageResultListener, Unit>,
    private val handler: StateHandler,
) : Function2<PageParam, PageResultListener, Unit> {

    override fun invoke(pageParam: PageParam, response: PageResultListener) {
        load(pageParam, response)
    }

    fun load(pageParam: PageParam, response: PageResultListener) {
        // isEmpty is read before loading, so it reflects the data that was already there when the
        // request started.
        handler.handleLoadingState(
            StateBundle(
                isEmpty = pageParam.dataProvider.isEmpty(),
                mode = pageParam.mode,
                isRequest = true,
            )
        )
        // The wrapper keeps pageParam so the callbacks can check the data provider again once the
        // result has arrived.
        val wrapper = PageCallbackWrapper(response, this, pageParam)
        actual(pageParam, wrapper)
    }

    private class PageCallbackWrapper(
        private val delegate: PageResultListener,
        private val loader: StateAwarePageLoader,
        private val param: PageParam,
    ) : PageResultListener {

        override fun onError(pageError: PageError) {
            // The original listener runs first, so the state calls below happen after it has
            // handled the error.
            delegate.onError(pageError)
            // loadMore is called on both the error and success paths, ahead of the final state
            // update.
            loader.handler.loadMore()
            loader.handler.handleState(
                StateBundle(
                    isEmpty = param.dataProvider.isEmpty(),
                    mode = pageError.responseMode,
                    message = pageError.message,
                    bizCode = pageError.code,
                )
            )
        }

        /**
         * An empty list gets the empty state (status 3); a list with data goes through refresh()
         * instead.
         */
        override fun onSuccess(model: PageModel<*>?) {
            delegate.onSuccess(model)
            loader.handler.loadMore()

            // The emptiness check runs after the delegate has handled the model.
            if (param.dataProvider.isEmpty()) {
                loader.handler.handleState(
                    StateBundle(isEmpty = true, mode = 3)
                )
            } else {
                loader.handler.refresh()
            }
        }
    }
}
