package com.belberio.lib.common.constant

/**
 * The three tabs of a device's plan jobs. [code] is the query scope the list request sends, and
 * [uiName] the tab title, which also names the tab's page.
 */
enum class DevicePlanJobType(val code: Int, val uiName: String) {
    UNCLAIMED_TASK(0, "待认领"),
    TASK_CLAIMED(1, "已认领"),
    TOTAL_ALL(2, "全部任务"),
    ;

    val queryScope: Int
        get() = code

    val value: String
        get() = uiName
}
