package app.page

/**
 * interface for an object that can collect elements into a set
 * @param T the type of elements in the set
 */
interface SetCollector<T> {
    /**
     * Duplicates passed to add2 are kept once, as set semantics require.
     */
    fun getSet(): Set<T>
    fun add2(item: T)
}
