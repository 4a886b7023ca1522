/*
 * Collects values into an androidx ArraySet and returns that same set, so later adds show up in
 * it.
 */
package app.page

import androidx.collection.ArraySet

class CollectingSet<T>(private val items: ArraySet<T> = ArraySet<T>()) : SetCollector<T> {
    override val set: ArraySet<T>
        get() = items

    override fun add(value: T) {
        this.items.add(value)
    }
}
