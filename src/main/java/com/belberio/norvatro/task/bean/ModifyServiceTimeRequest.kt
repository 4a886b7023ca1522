/*
 * Carries a task id and its new expected service time, both nullable.
 */
package com.belberio.norvatro.task.bean

import androidx.annotation.Keep

@Keep
data class ModifyServiceTimeRequest(
    val expectServiceTime: String?,
    val taskId: String?,
)
