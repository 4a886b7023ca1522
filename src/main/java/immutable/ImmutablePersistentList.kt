/*
 * Persistent list contract: each modifying call returns a new list and leaves the receiver as it
 * was. builder() gives a mutable list, and its build() turns the edits back into a persistent
 * list.
 */
package immutable

interface ImmutablePersistentList<out E> : ImmutableList<E>, ImmutableCollection<E> {
    fun add(index: Int, element: @UnsafeVariance E): ImmutablePersistentList<E>
    fun add(element: @UnsafeVariance E): ImmutablePersistentList<E>
    fun addAll(elements: Collection<@UnsafeVariance E>): ImmutablePersistentList<E>
    fun builder(): ImmutableListBuilder<@UnsafeVariance E>
    fun filter(predicate: (E) -> Boolean): ImmutablePersistentList<@UnsafeVariance E>
    fun removeAt(index: Int): ImmutablePersistentList<E>
    fun remove(element: @UnsafeVariance E): ImmutablePersistentList<E>
    fun removeAll(elements: Collection<@UnsafeVariance E>): ImmutablePersistentList<E>
    operator fun set(index: Int, element: @UnsafeVariance E): ImmutablePersistentList<E>

    // invariant `MutableList`

    interface ImmutableListBuilder<E> : MutableList<E> {
        fun build(): ImmutablePersistentList<E>
    }
}
