/*
 * Shares one event channel per key through a context map and keeps the last published value.
 * publish stores the value and notifies both publishers, and subscribe registers on observer and
 * replays the stored value to late subscribers.
 */
package com.belberio.lib.page.event

/**
 * EventObservable, 用来在不同的双方之间传递事件.
 *
 */
class EventObservable<T> private constructor(val contexts: HashMap<String, Any>, val contextKey: String) {

    companion object {
        fun <T> getOrCreate(contexts: HashMap<String, Any>, contextKey: String): EventObservable<T> {
            val result = contexts[contextKey]
            if (result != null)
                // An entry under this key that is not an EventObservable makes this cast throw;
                // the type argument itself goes unchecked.
                return result as EventObservable<T>
            // create value
            val eventObserver = EventObservable<T>(contexts, contextKey)
            contexts[contextKey] = eventObserver
            return eventObserver
        }
    }

    var value: T? = null
        private set
    val publisher by lazy { Publisher<T>() }
    val observer by lazy { Publisher<T>() }
    private val transfer by lazy { ForwardingSubscriber(this) }

    fun publish(t: T) {
        this.value = t
        publisher.notifySubscribers(t)
        observer.notifySubscribers(t)
    }

    fun subscribe(subscriber: Subscriber<T>) {
        this.observer.add(subscriber)
        // Only a non-null stored value is replayed, so a subscriber added before the first publish
        // receives nothing here.
        value?.let { subscriber.accept(it) }
    }

    fun subscribeFn(subscriber: (T) -> Unit) {
        subscribe(LambdaSubscriber(subscriber))
    }
}
