/*
 * Single-method callback for channel values; as a fun interface, a Kotlin lambda can stand in for
 * it.
 */
package com.belberio.lib.page.event

fun interface Subscriber<T> {
    fun accept(t: T)
}
