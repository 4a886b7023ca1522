/*
 * Writable extras that begin as a copy of another instance's entries.
 */
package app.viewmodel

class MutableCreationExtras(initialExtras: CreationExtras = Empty) : CreationExtras() {

    init {
        // Copies entries once at construction, so later changes to initialExtras are not seen
        // here.
        extras.putAll(initialExtras.extras)
    }

    operator fun <T> set(key: Key<T>, element: T) {
        extras[key] = element
    }

    override operator fun <T> get(key: Key<T>): T? {
        return extras[key] as T?
    }
}
