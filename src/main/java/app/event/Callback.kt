/*
 * Declares a single-method callback that receives a TaskBindingIds value.
 */
package app.event

import com.belberio.norvatro.task.TaskBindingIds

interface Callback {

    fun handle(ids: TaskBindingIds)

}
