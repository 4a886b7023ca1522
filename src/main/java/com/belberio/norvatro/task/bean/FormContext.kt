/*
 * Serializable bundle of work order, task and form ids with task and button keys; @Keep stops
 * shrinkers from removing or renaming it.
 */
package com.belberio.norvatro.task.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class FormContext(
    val workOrderId: String?,
    val taskId: String?,
    val taskKey: String?,
    val buttonKey: String?,
    val formId: String?
) : Serializable
