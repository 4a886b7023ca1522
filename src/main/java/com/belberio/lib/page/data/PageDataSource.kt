package com.belberio.lib.page.data

import com.belberio.lib.page.group.GroupCardHelper
import com.belberio.lib.page.model.PageModel
import app.page.Interceptor
import app.page.createInterceptor
import pagination.PaginationState
import pagination.toPageContext

/**
 * Runs refresh and next-page requests through the requester and applies the results to the data
 * provider.
 */
open class PageDataSource(
	val dataProvider: PageDataProvider<out GroupCardHelper>,
	private val requester: (PageParam, PageResultListener) -> Unit
) : Interceptor<PageModel<*>?> by createInterceptor() {

	/**
	 * Pagination state
	 */
	val paginationState = PaginationState()

	/**
	 * A lambda provided by the caller that will be invoked with the [PageModel]
	 * returned from the current pagination operation.
	 */
	var pendingCallback: ((PageModel<*>?) -> Unit)? = null

	init {
		// The adapter asks for more data through this hook, and each call issues a next-page
		// request using the current pending callback.
		dataProvider.adapter.bindCardModel {
			nextPage(paginationState.nextPageContext(), pendingCallback)
		}
	}

	private fun newCallback(
		onComplete: ((PageModel<*>?) -> Unit)?,
		onLoaded: (PageModel<*>?) -> Unit
	): PageResultListener = PageResultHandler(onLoaded, this, onComplete)

	private fun newPageParam(
		mode: Int,
		pageContext: HashMap<String, Any>,
		provider: PageDataProvider<out GroupCardHelper>
	): PageParam = PageParam(pageContext, provider, mode)

	private fun nextPage(
		nextPageContext: HashMap<String, Any> = paginationState.nextPageContext(),
		onComplete: ((PageModel<*>?) -> Unit)?
	) {
		// mode 3 marks a next-page request
		val pageParam = newPageParam(3, nextPageContext, dataProvider)
		requester(
			pageParam, newCallback(onComplete) {
				dataProvider.loadGroups(it)
			}
		)
	}

	/**
	 * Loads the specified page context.
	 *
	 * @param pageContext The page context to load the data for. Defaults to a context built from the pagination state.
	 * @param requestMode The request mode for the pagination operation. Defaults to 1.
	 * @param onComplete A callback to be executed when the pagination operation is complete. Defaults to null.
	 */
	fun refresh(
		pageContext: HashMap<String, Any> = toPageContext(paginationState.refreshContext()),
		requestMode: Int = 1,
		onComplete: ((PageModel<*>?) -> Unit)? = null
	) {
		// The interceptor may change the context before the request is sent.
		intercept(pageContext) { pageContextInterceptor ->
			requester(
				newPageParam(requestMode, pageContextInterceptor, dataProvider),
				newCallback(onComplete) {
					dataProvider.replaceWithPage(it)
				}
			)
		}
	}

	/**
	 * Success applies the page first, then updates pagination and the adapter load state, then
	 * runs interceptors and the caller callback, in that order.
	 */
	private class PageResultHandler(
		private val onLoaded: (PageModel<*>?) -> Unit,
		private val dataSource: PageDataSource,
		private val onComplete: ((PageModel<*>?) -> Unit)?
	) : PageResultListener {
		override fun onError(pageError: PageError) {
			// a failed next-page request
			if (pageError.requestMode == 3) {
				dataSource.dataProvider.adapter.reset()
			}
			// Interceptors and the callback get null on error.
			dataSource.process(null)
			onComplete?.invoke(null)
		}

		override fun onSuccess(model: PageModel<*>?) {
			onLoaded(model)
			val paginationState = dataSource.paginationState
			paginationState.update(model)
			dataSource.dataProvider.adapter.refreshState(paginationState.loadState())
			dataSource.process(model)
			onComplete?.invoke(model)
		}
	}
}
