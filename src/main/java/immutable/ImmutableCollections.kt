/*
 * Static entry points that hand out empty collections, each typed by its read-only interface: the
 * empty instance of PersistentHashMap for maps, persistentVectorOf for lists and the empty
 * PersistentSetImpl for sets.
 */
package immutable

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.persistentVectorOf
import immutable.implementations.persistentMap.PersistentHashMap
import immutable.implementations.persistentSet.PersistentSetImpl

object ImmutableCollections {

    @JvmStatic
    fun <K, V> persistentMapOf(): ImmutableMap<K, V> {
        return PersistentHashMap.empty()
    }

    @JvmStatic
    fun <E> persistentListOf(): ImmutablePersistentList<E> {
        return persistentVectorOf()
    }

    @JvmStatic
    fun <E> persistentSetOf(): PersistentSet<E> {
        return PersistentSetImpl.empty()
    }

}
