/*
 * Serializable request pairing a task id with a CheckAcceptFormData; both are private and start as
 * null. Equality delegates to the form data's own equals, so two requests match when their ids and
 * form contents match.
 */
package com.belberio.norvatro.task.bean

import java.io.Serializable

class CheckAcceptRequest : Serializable {
    private var taskId: String? = null
    private var formData: CheckAcceptFormData? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CheckAcceptRequest) return false

        if (taskId != other.taskId) return false
        if (formData != other.formData) return false

        return true
    }

    override fun hashCode(): Int {
        var result = taskId?.hashCode() ?: 0
        // A null form counts as 0; otherwise the form's own hashCode is used.
        result = 31 * result + (formData?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CheckAcceptRequest(taskId=$taskId, formData=$formData)"
    }
}
