/*
 * Subscriber that re-publishes every value it receives into the given channel, which also updates
 * that channel's stored value.
 */
package com.belberio.lib.page.event

class ForwardingSubscriber<T>(val eventObservable: EventObservable<T>) : Subscriber<T> {
    override fun accept(t: T) {
        eventObservable.publish(t)
    }
}
