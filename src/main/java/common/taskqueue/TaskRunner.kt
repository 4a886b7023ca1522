/*
 * Holds one shared java.util.logging Logger, named after TaskRunner's class.
 */
package common.taskqueue

import java.util.logging.Logger

object TaskRunner {
    val logger: Logger = Logger.getLogger(TaskRunner::class.java.name)
}
