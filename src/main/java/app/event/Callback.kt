package app.event

import wb.TaskBindingIds

/**
 * Receives the ids a task is bound to.
 */
interface Callback {

    fun handle(ids: TaskBindingIds)

}
