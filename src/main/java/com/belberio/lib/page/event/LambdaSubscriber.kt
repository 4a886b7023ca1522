/*
 * Adapts a plain function to Subscriber by calling it with each received value.
 */
package com.belberio.lib.page.event

class LambdaSubscriber<T>(val actual: (T) -> Unit) : Subscriber<T> {
    override fun accept(t: T) {
        actual.invoke(t)
    }
}
