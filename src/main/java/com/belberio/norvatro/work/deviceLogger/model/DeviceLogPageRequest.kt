/*
 * Serializable value holding an equipment id, page size and lastId for a paged request.
 */
package com.belberio.norvatro.work.deviceLogger.model

import java.io.Serializable

data class DeviceLogPageRequest(
    val equipmentId: Int,
    val pageSize: Int,
    val lastId: Int
): Serializable
