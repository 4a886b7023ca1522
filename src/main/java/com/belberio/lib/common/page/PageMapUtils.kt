/*
 * Copies maps into new maps with nulls replaced by empty strings. copyAll may yield fewer maps,
 * since {a=null} and {a=""} become equal.
 */
package com.belberio.lib.common.page

/**
 * null值改为空字符串
 */
fun HashMap<String, Any?>.copyWithEmptyStrings(): HashMap<String, Any> {
    val result: HashMap<String, Any> = HashMap()
    forEach { (key, value) ->
        result[key] = value ?: ""
    }
    return result
}

fun HashSet<HashMap<String, Any?>>.copyAll(): HashSet<HashMap<String, Any>> {
    return map { it.copyWithEmptyStrings() }.toHashSet()
}
