package event

data class ConsumableEvent(var isConsumed: Boolean = false, var value: Any? = null) {
    /**
     * Runs the block at most once per event, so a redelivered sticky value is not handled twice.
     */
    fun consume(runnable: () -> Unit) {
        if (!isConsumed) {
            runnable.invoke()
            isConsumed = true
        }
    }
}
