/*
 * Serializable paged request for one device's plan tasks; the time query type and range fields are
 * nullable.
 */
package com.belberio.norvatro.work.deviceLogger.model

import java.io.Serializable

data class DevicePlanTaskRequest(
    val deviceId: String,
    val pageNum: Int,    //当前页
    val pageSize: Int,    //分页大小
    val timeQueryType: String?,    //时间查询类型
    val startTime: String?,
    val endTime: String?,
): Serializable
