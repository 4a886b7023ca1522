/*
 * Holds a set of subscribers and hands each published value to all of them.
 */
package com.belberio.lib.page.event

import androidx.collection.ArraySet

class Publisher<T> {

    /**
     * Being a set, adding an equal subscriber twice keeps one entry and add returns false;
     * delivery order need not match the order of add.
     */
    private val subscribers = ArraySet<Subscriber<T>>()

    fun notifySubscribers(t: T) {
        subscribers.forEach { it.accept(t) }
    }

    fun add(subscriber: Subscriber<T>): Boolean {
        return subscribers.add(subscriber)
    }
}
