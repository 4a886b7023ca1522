package com.belberio.lib.page.data

import com.belberio.lib.page.model.PageModel

/**
 * Callback interface for handling page load results.
 */
interface PageResultListener {
	/**
	 * Called once per failed request, carrying the mode of that request.
	 */
	fun onError(pageError: PageError)

	fun onSuccess(model: PageModel<*>?)
}
