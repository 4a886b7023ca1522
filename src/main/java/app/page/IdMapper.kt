package app.page

class IdMapper<K>(private val ids: HashMap<K, Int> = HashMap()) : IdAssigner<K, Int> {
    override fun assign(k: K): Int {
        val id = ids[k]
        if (id == null) {
            // if the key is not found, assign the next available id
            val nextId = ids.size + 1
            ids[k] = nextId
            return nextId
        } else {
            // if the key is found, return its assigned id
            return id
        }
    }
}
