/*
 * Walks a linked set by following each node's next link from a start element, counting yielded
 * elements against the map's size to decide when to stop. It never reads the final Unset link.
 */
package app.collections

import java.util.ConcurrentModificationException
import java.util.NoSuchElementException

internal open class PersistentSetIterator<E>(
    var next: Any?,
    private val map: Map<E, LinkedNode>
) : MutableIterator<E> {
    private var index: Int = 0

    private fun checkHasNext() {
        if (!hasNext()) throw NoSuchElementException()
    }

    override fun hasNext(): Boolean = index < map.size

    override fun next(): E {
        checkHasNext()
        val current = next
        index++
        val node = map[current] ?: throw ConcurrentModificationException(
            "Hash code of an element ($current) has changed after it was added to the persistent set."
        )
        next = node.next
        @Suppress("UNCHECKED_CAST")
        return current as E
    }

    /**
     * Removal is rejected because the backing set is read-only.
     */
    override fun remove() {
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }
}
