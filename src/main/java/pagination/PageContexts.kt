package pagination

fun newPageContext(): HashMap<String, Any> = HashMap()

/**
 * Drops the null values, which a request can't carry.
 */
fun toPageContext(context: Map<String, Any?>): HashMap<String, Any> {
    val pageContext = newPageContext()
    context.forEach { (key, value) -> if (value != null) pageContext[key] = value }
    return pageContext
}
