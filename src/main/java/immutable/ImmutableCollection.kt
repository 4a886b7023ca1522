/*
 * Marker interface for read-only collections; it adds nothing beyond a covariant Collection.
 */
package immutable

interface ImmutableCollection<out E> : Collection<E> {
}
