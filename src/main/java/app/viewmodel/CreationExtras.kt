/*
 * Base for a key-value store: subclasses read values by typed Key, and Empty answers null for
 * every key.
 */
package app.viewmodel

abstract class CreationExtras {
    internal val extras: MutableMap<Key<*>, Any?> = mutableMapOf()

    interface Key<T>

    object Empty : CreationExtras() {
        override fun <T> get(key: Key<T>): T? = null
    }

    abstract operator fun <T> get(key: Key<T>): T?
}
