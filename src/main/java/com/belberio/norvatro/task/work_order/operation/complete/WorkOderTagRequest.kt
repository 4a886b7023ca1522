/*
 * Wraps a work order ID as the argument of the tag-list request.
 */
package com.belberio.norvatro.task.work_order.operation.complete

import java.io.Serializable

data class WorkOderTagRequest(
    val workOrderId: String
) : Serializable
