/*
 * Returns a new PageInterceptor with no handler set.
 */
package app.page

fun <T> createInterceptor(): Interceptor<T> {
    return PageInterceptor<T>()
}
