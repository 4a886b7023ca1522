package common.taskqueue

/** A task with a name and an action to be evaluate. */
class ActionTask(
    private val action: () -> Unit,
    private val label: String,
    private val enabled: Boolean,
    name: String,
    daemon: Boolean
) : Task(name, daemon) {
    /**
     * Runs the action once and always returns -1, so it never reschedules.
     */
    override fun nextRunDelay() = action().let { -1L }
}
