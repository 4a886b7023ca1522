/*
 * Serializable work order record whose fields are all nullable with null defaults;
 * DeviceLogItem.WorkOrderItemWrap builds its key from workOrderId, deviceId and createTime.
 */
package com.belberio.norvatro.work.deviceLogger.model

import java.io.Serializable

data class WorkOrderItem(
    val workOrderId: String? = null, //工单id
    val deviceId: String? = null, //设备ID
    val problemDesc: String? = null, //问题描述
    val submitUser: String? = null, //提交人
    val createTime: String? = null, //创建时间
    val taskKey: String? = null, //任务Key
    val taskName: String? = null, //任务名称
): Serializable
