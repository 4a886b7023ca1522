/*
 * Helpers that match task status strings exactly and case-sensitively.
 */
package app.task

import com.belberio.norvatro.task.R

fun String.isOut() = "out" == this
/**
 * Null or unrecognised statuses fall back to the deactivated background.
 */
fun statusFromName(status: String?): Int = when (status) {
    "Audit" -> R.drawable.task_status_activate_bg
    "Refunded" -> R.drawable.task_status_refuse_bg
    else -> R.drawable.task_status_deactivated_bg
}
