package event

data class ConsumableEvent(var isConsumed: Boolean = false, var value: Any? = null) {
    /** The same event with its value given as data, as most senders write it. */
    constructor(data: Any?) : this(false, data)

    val data: Any? get() = value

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
