/*
 * Maps a key of type K to an assigned value of type V.
 */
package app.page

interface IdAssigner<K, V> {
    fun assign(k: K): V
}
