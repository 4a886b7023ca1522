package app.page

object SetCollectors {
    /**
     * @param T item type
     * @return a new CollectingSet
     */
    fun <T> createSetCollector(): SetCollector<T> {
        // Each call returns a fresh, empty collector; instances are never shared.
        return CollectingSet()
    }
}
