/*
 * Keeps elements in insertion order by storing, for each element in a persistent hash map, a
 * LinkedNode naming its previous and next elements, with first and last marking the ends (Unset
 * when empty). add appends at the tail and remove splices the neighbours together. Each builds a
 * new set from the maps returned by put and remove. Iteration follows next links from first.
 */
package app.collections

import immutable.PersistentSet
import persistent.PersistentHashMap
import marker.Unset

internal class PersistentLinkedSet<E>(
    internal val first: Any?,
    internal val last: Any?,
    internal val nodes: PersistentHashMap<E, LinkedNode>
) : AbstractSet<E>(), PersistentSet<E> {

    override val size: Int
        get() = nodes.size

    override fun add(element: E): PersistentSet<E> {
        // Re-adding an existing element keeps its original position instead of moving it to the
        // end.
        if (nodes.containsKey(element)) // an element already present keeps its place
            return this
        if (isEmpty())
            return PersistentLinkedSet(element, element, nodes.put(element, LinkedNode()))
        // Adding c to [a, b] rewrites b's node to point next to c, stores c with prev = b, and
        // makes c the new last.
        val lastNode = nodes[last]!!
        return PersistentLinkedSet(
            first,
            element,
            nodes.put(last as E, lastNode.withNext(element)).put(element, LinkedNode(last))
        )
    }

    override fun contains(element: E): Boolean = nodes.containsKey(element)

    override fun iterator(): Iterator<E> = PersistentSetIterator(first, nodes)

    override fun remove(element: E): PersistentSet<E> {
        val node = nodes[element] ?: return this // Access the linked node

        // Link the previous and next elements with each other
        var newNodes = nodes.remove(element)
        // The predecessor now points past the removed element; removing b from [a, b, c] gives
        // a.next = c.
        if (node.hasPrev())
            newNodes = newNodes.put(
                node.prev as E, newNodes[node.prev as E]!!.withNext(node.next)
            )
        if (node.hasNext())
            newNodes =
                newNodes.put(
                    node.next as E,
                    newNodes[node.next as E]!!.withPrev(if (!node.hasPrev()) Unset else node.prev)
                )
        // Removing the head makes its next the new first, and removing the tail makes its prev the
        // new last; removing the only element sets both ends back to Unset.
        return PersistentLinkedSet(
            if (!node.hasPrev()) node.next else first,
            if (!node.hasNext()) node.prev else last,
            newNodes
        )
    }

    companion object {
        /**
         * One shared empty instance is cast to any element type.
         */
        private val EMPTY = PersistentLinkedSet<Nothing>(Unset, Unset, PersistentHashMap.empty())

        @Suppress("UNCHECKED_CAST")
        internal fun <E> empty(): PersistentSet<E> = EMPTY as PersistentSet<E>
    }
}
