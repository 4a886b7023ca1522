/*
 * Extension shortcuts that fetch or create the shared channel for a key on a context map, one of
 * them fixed to String events.
 */
package com.belberio.lib.page.event

fun <T> HashMap<String, Any>.eventObservable(contextKey: String): EventObservable<T> {
    return EventObservable.getOrCreate(this, contextKey)
}

fun HashMap<String, Any>.stringEventObservable(contextKey: String): EventObservable<String> {
    return eventObservable(contextKey)
}
