/*
 * Holds a shared empty parameter map and checks whether a query map differs from it.
 */
package com.belberio.lib.common.page

object PageParams {
    val emptyParams: HashMap<Any, Any> = HashMap<Any, Any>()

    fun <K, V> isNonEmptyParams(params: HashMap<K, V>): Boolean {
        // Map equality, not identity, decides this.
        return params != emptyParams
    }

    fun hasParams(params: HashMap<*, *>): Boolean = isNonEmptyParams(params)
}
