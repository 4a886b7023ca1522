package app.pagecontext

/**
 * Returns a new mutable HashMap containing the elements of this [HashMap].
 */
fun HashMap<String, Any?>?.copyMap(): HashMap<String, Any?> {
    // A null receiver yields an empty map. The copy is shallow, so values are shared.
    return HashMap<String, Any?>().apply {
        if (this@copyMap != null) {
            putAll(this@copyMap)
        }
    }
}

/**
 * Returns a new mutable HashMap with the specified contents, given as a list of pairs
 * where the first component is the key and the second is the value.
 */
fun hashMapOf(vararg pairs: Pair<String, Any?>): HashMap<String, Any?> {
    return HashMap<String, Any?>().apply {
        // For a repeated key, the later pair wins.
        putAll(pairs)
    }
}
