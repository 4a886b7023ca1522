package app.page

/**
 * 注册表接口
 *
 * @param K 键类型
 * @param V 值类型
 */
interface Registry<K, V> {
    /**
     * Read-only view of all registered entries.
     */
    fun getMap(): Map<K, V>

    fun put(key: K, value: V)

    fun get(key: K): V?
}
