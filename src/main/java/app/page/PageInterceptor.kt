/*
 * Passes the page context straight to proceed, and runs a stored handler on process.
 */
package app.page

class PageInterceptor<T>(
    next: Interceptor<T>? = null,
    var handler: ((T) -> Unit)? = null
) : Interceptor<T> {

    var next: Interceptor<T>?
        get() = null
        set(value) {}

    override fun process(t: T) {
        val localHandler = handler
        // The handler is cleared before it is invoked, so it runs at most once per assignment,
        // even if it calls process again.
        handler = null // 回调只触发一次
        localHandler?.invoke(t)
    }

    override fun intercept(
        pageContext: HashMap<String, Any>,
        proceed: (HashMap<String, Any>) -> Unit
    ) {
        next = null
        proceed.invoke(pageContext)
    }
}
