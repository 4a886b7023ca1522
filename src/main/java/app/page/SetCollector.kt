package app.page

/**
 * interface for an object that can collect elements into a set
 * @param T the type of elements in the set
 */
interface SetCollector<T> {
    /**
     * Duplicates passed to add are kept once, as set semantics require.
     */
    val set: Set<T>
    fun add(value: T)
}
