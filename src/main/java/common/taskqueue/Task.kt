package common.taskqueue

/** Information about a task. */
abstract class Task(val name: String, val isDaemon: Boolean = true) {
    internal var scheduledTime = -1L
        get() = field
        set(value) {
            field = value
        }

    internal var queue: TaskQueue? = null

    /**
     * Assigning the same queue again does nothing. Assigning a different queue throws
     * IllegalStateException.
     */
    internal fun assignQueue(queue: TaskQueue) {
        if (this.queue === queue) return
        check(this.queue == null) { "task is in multiple queues" }
        this.queue = queue
    }

    /**
     * Runs this task once and returns the delay in nanoseconds until it should run again,
     * or -1 if it should not run again.
     */
    abstract fun nextRunDelay(): Long

    override fun toString() = name
}
