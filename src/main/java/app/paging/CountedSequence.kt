/*
 * Gives an item count alongside a sequence of those items.
 */
package app.paging

interface CountedSequence<T> {
    fun getCount(): Int
    fun sequence(): Sequence<T>
}
