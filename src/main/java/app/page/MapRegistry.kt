/*
 * Keeps a registry in a HashMap. put replaces an existing key's value, and get returns null for a
 * missing key.
 */
package app.page

class MapRegistry<K, V>(private val map: HashMap<K, V> = HashMap<K, V>()) : Registry<K, V> {

    override fun getMap(): HashMap<K, V> {
        return map
    }

    override fun put(key: K, value: V) {
        this.getMap().put(key, value)
    }

    override fun get(key: K): V? {
        return this.getMap().get(key)
    }
}
