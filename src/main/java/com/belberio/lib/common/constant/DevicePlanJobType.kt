package com.belberio.lib.common.constant

/**
 * The three pages of a device's plan jobs. code is the queryScope sent to the server (1 asks for
 * the jobs the user holds); the page's title is its name, and pages are told apart by it.
 */
enum class DevicePlanJobType(val code: Int, val uiName: String) {
    UNCLAIMED_TASK(2, "待认领"),
    TASK_CLAIMED(1, "已认领"),
    TOTAL_ALL(3, "全部任务");

    val queryScope: Int get() = code

    val value: String get() = uiName
}
