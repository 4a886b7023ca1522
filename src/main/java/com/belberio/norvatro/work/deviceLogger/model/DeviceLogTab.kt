package com.belberio.norvatro.work.deviceLogger.model

/** The tabs of the device log screen, in the order they are shown. */
enum class DeviceLogTab(val label: String) {
    OPERATION_LOG("操作日志"),
    DEVICE_WORK_ORDER("设备工单"),
    DEVICE_TASK("设备任务"),
}
