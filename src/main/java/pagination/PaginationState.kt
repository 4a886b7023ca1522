package pagination

import com.belberio.lib.page.model.PageModel

/**
 * The caller's request params plus the next-page context of the last loaded page.
 */
class PaginationState {

    private val params: HashMap<String, Any> = newPageContext()

    private var nextContext: HashMap<String, Any?>? = null

    /**
     * The params map itself, so what a caller puts in it goes with every later request.
     */
    fun buildParams(): HashMap<String, Any> = params

    fun refreshContext(): HashMap<String, Any?> = HashMap<String, Any?>(params)

    fun nextPageContext(): HashMap<String, Any> {
        val context = refreshContext()
        nextContext?.let { context.putAll(it) }
        return toPageContext(context)
    }

    fun update(model: PageModel<*>?) {
        nextContext = model?.nextPageContext
    }

    /**
     * True while the last page named a next page.
     */
    fun loadState(): Boolean = !nextContext.isNullOrEmpty()
}
