package com.belberio.lib.page.data

import androidx.annotation.Keep
import com.belberio.lib.page.group.CardGroupAdapter

/**
 * Represents the parameters for a page request.
 *
 * @property pageContext The context provided by the caller.
 * @property dataProvider The [com.belberio.lib.page.data.PageDataProvider] instance.
 * @property mode The request mode.
 */
@Keep
data class PageParam(
	val pageContext: HashMap<String, Any>,
	val dataProvider: PageDataProvider<out CardGroupAdapter>,
	val mode: Int
) {

	/**
	 * Return a new [PageError] with the given [code] and [message].
	 */
	fun error(code: Int, message: String, mode: Int = 1, cause: Throwable? = null): PageError {
		// The request mode comes from this param, and the mode argument becomes responseMode.
		return PageError(code, message, this.mode, mode, cause)
	}
}
