/*
 * Keeps three mutable maps for the current, previous and next page context, and syncs the previous
 * and next ones from a page model. updateFrom clears both on a null model. Otherwise it copies the
 * model's maps into the held instances in place, so anyone holding references to these maps sees
 * the change. updateFrom never touches pageContext. Equality and hashing compare all three maps by
 * content.
 */
package app.pagecontext

import com.belberio.lib.page.model.PageModel

class PageContextHolder(
    val pageContext: HashMap<String, Any?> = HashMap(),
    val prevPageContext: HashMap<String, Any?> = HashMap(),
    val nextPageContext: HashMap<String, Any?> = HashMap()
) {

    fun hasNextPageContext(): Boolean {
        return nextPageContext.isNotEmpty()
    }

    fun updateFrom(model: PageModel<*>?) {
        if (model == null) {
            nextPageContext.clear()
            prevPageContext.clear()
            return
        }

        // Replace the held contexts only when their contents differ from the model's
        if (nextPageContext != model.nextPageContext) {
            nextPageContext.clear()
            // A null model map never equals the held map, so the held map is cleared and stays
            // empty.
            model.nextPageContext?.let { nextPageContext.putAll(it) }
        }

        if (prevPageContext != model.previousPageContext) {
            prevPageContext.clear()
            model.previousPageContext?.let { prevPageContext.putAll(it) }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PageContextHolder) return false

        if (prevPageContext != other.prevPageContext) return false
        if (nextPageContext != other.nextPageContext) return false
        if (pageContext != other.pageContext) return false

        return true
    }

    override fun hashCode(): Int {
        var result = pageContext.hashCode()
        result = 31 * result + prevPageContext.hashCode()
        result = 31 * result + nextPageContext.hashCode()
        return result
    }

    override fun toString(): String {
        return "PageContextHolderImpl(pageContext=$pageContext, prevPageContext=$prevPageContext, nextPageContext=$nextPageContext)"
    }
}
