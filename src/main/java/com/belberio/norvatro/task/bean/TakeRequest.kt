/*
 * Builds the request body for taking a task, with two factories that fill the form data's
 * takeResult and reason consistently.
 */
package com.belberio.norvatro.task.bean

import java.io.Serializable

data class TakeRequest(
    val taskId: String,
    val userId: String? = null,
    val formData: TakeFormData,
) : Serializable {
    companion object {
        /**
         * Leaves userId, reason and imgUrls null.
         */
        fun createWithoutReason(taskId: String): TakeRequest {
            return TakeRequest(
                taskId = taskId,
                formData = TakeFormData(
                    takeResult = 1,
                )
            )
        }

        /**
         * imgUrls may be null, and userId stays null.
         */
        fun createWithReason(taskId: String, reason: String, imgUrls: List<String>?): TakeRequest {
            return TakeRequest(
                taskId = taskId,
                formData = TakeFormData(reason = reason, takeResult = 0, imgUrls = imgUrls)
            )
        }
    }
}
