/*
 * Wraps operation logs, work orders and plan tasks in one sealed serializable type, so every entry
 * in a mixed list exposes a string key.
 */
package com.belberio.norvatro.work.deviceLogger.model

import java.io.Serializable

sealed class DeviceLogItem : Serializable {
    abstract val key: String

    data class OperationLogItem(
        val log: OperateLog
    ) : DeviceLogItem() {
        override val key: String
            get() = log.key
    }

    data class WorkOrderItemWrap(
        val workOrder: WorkOrderItem
    ) : DeviceLogItem() {

        /**
         * Uses workOrderId when present; otherwise joins deviceId and createTime with "_", e.g.
         * deviceId "7" and createTime "t1" give "7_t1".
         */
        override val key: String
            get() = workOrder.workOrderId ?: "${workOrder.deviceId}_${workOrder.createTime}"
    }

    data class PlanTaskItemWrap(
        val planTask: PlanTaskItem,
    ) : DeviceLogItem() {

        /**
         * Uses planJobId as text when present; otherwise falls back to planName and startTime
         * joined by "_".
         */
        override val key: String
            get() = planTask.planJobId?.toString() ?: "${planTask.planName}_${planTask.startTime}"
    }
}
