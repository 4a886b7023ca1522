/*
 * Read-only set type; it adds nothing beyond Set and ImmutableCollection.
 */
package immutable

interface ImmutableSet<out E> : Set<E>, ImmutableCollection<E> {
}
