/*
 * Formats nanosecond durations and writes task events at fine level to the runner's logger, tagged
 * with the queue name.
 */
package common.taskqueue

import java.util.logging.Logger

internal fun logTask(
    task: Task,
    queue: TaskQueue,
    message: String
) {
    logTaskMessage(task, queue, message)
}

/**
 * Rounds to the nearest unit, away from zero for negatives, and pads to six characters; 999_600 ns
 * gives 1 ms and -1_500_000 ns gives -2 ms.
 */
internal fun formatTime(
    ns: Long
) = when {
    ns <= -999_500_000 -> "${(ns - 500_000_000) / 1_000_000_000} s "
    ns <= -999_500 -> "${(ns - 500_000) / 1_000_000} ms"
    ns <= 0 -> "${(ns - 500) / 1_000} µs"
    ns < 999_500 -> "${(ns + 500) / 1_000} µs"
    ns < 999_500_000 -> "${(ns + 500_000) / 1_000_000} ms"
    else -> "${(ns + 500_000_000) / 1_000_000_000} s "
}.let { s: String -> "%6s".format(s) }

internal fun logTaskMessage(
    task: Task,
    queue: TaskQueue,
    message: String
) {
    val logger: Logger = TaskRunner.logger
    logger.fine("${queue.name} ${"%-22s".format(message)}: ${task.name}")
}
