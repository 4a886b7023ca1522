/*
 * Set whose add and remove return a new set rather than changing this one.
 */
package immutable

interface PersistentSet<out E> : ImmutableSet<E>, ImmutableCollection<E> {
    fun add(element: @UnsafeVariance E): PersistentSet<E>
    fun remove(element: @UnsafeVariance E): PersistentSet<E>
}
