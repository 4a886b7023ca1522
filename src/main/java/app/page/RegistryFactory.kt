/*
 * Creates empty registries backed by a HashMap.
 */
package app.page

object RegistryFactory {
    fun <K, V> createRegistry(): Registry<K, V> {
        return MapRegistry<K, V>()
    }
}
