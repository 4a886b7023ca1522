/*
 * Combines a task ID, its CompleteFormData and a list of tags; only the tag list may be null.
 */
package com.belberio.norvatro.task.bean

import com.belberio.lib.common.bean.TagModel
import java.io.Serializable

data class CompleteRequest(
    val taskId: String,
    val formData: CompleteFormData,
    val labelList: List<TagModel>?
)  : Serializable
