/*
 * Creates binders; BinderCache calls create on a miss and caches the result.
 */
package com.belberio.lib.common.page

fun interface PageBinderFactory<T : AnyItem> {
    fun create(): PageMultiTypeBinder<T, PageMultiTypeHolder>
}
