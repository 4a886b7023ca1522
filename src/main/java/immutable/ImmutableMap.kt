/*
 * Read-only map that can produce a mutable builder, whose build() returns a read-only map again.
 */
package immutable

interface ImmutableMap<K, out V> : Map<K, V> {

    fun builder(): ImmutableMapBuilder<K, @UnsafeVariance V>

    interface ImmutableMapBuilder<K, V> : MutableMap<K, V> {
        fun build(): ImmutableMap<K, V>
    }
}
