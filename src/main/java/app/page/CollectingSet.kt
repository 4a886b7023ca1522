package app.page

import androidx.collection.ArraySet

class CollectingSet<T>(private val set: ArraySet<T> = ArraySet<T>()) : SetCollector<T> {
    /**
     * Returns the backing set itself, so changes made through it are seen by this collector.
     */
    override fun getSet(): ArraySet<T> {
        return set
    }

    override fun add2(item: T) {
        this.set.add(item)
    }
}
