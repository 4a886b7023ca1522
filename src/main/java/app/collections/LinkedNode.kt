package app.collections

import marker.Unset

/**
 * Unset marks a missing neighbour, which is distinct from a null element.
 */
internal class LinkedNode(val prev: Any?, val next: Any?) {
    constructor() : this(Unset) // for the only element of a set
    constructor(prev: Any?) : this(prev, Unset) // for a node appended after prev

    fun hasNext() = next !== Unset

    fun hasPrev() = prev !== Unset

    fun withNext(next: Any?) = LinkedNode(prev, next)

    fun withPrev(prev: Any?) = LinkedNode(prev, next)
}
