/*
 * Click handler for work order rows that opens a work order detail page, choosing one of two
 * routes by a stored boolean flag.
 */
package com.belberio.norvatro.work.deviceLogger.screen

import com.belberio.norvatro.work.deviceLogger.model.WorkOrderItem
import com.belberio.lib.common.utils.PreferenceUtils
import router.Router

/**
 * The flag is read on every click, so a changed setting applies to the next tap.
 */
internal val onWorkOrderItemClick: (WorkOrderItem) -> Unit = { item: WorkOrderItem ->
    if (PreferenceUtils.getBooleanValue("switch_work_order_detail")) {
        // A true flag picks the v1 route; both routes receive the same work_order_id extra.
        Router.getInstance()
            .build("/task/work_order/go/details_v1")
            .withString("work_order_id", item.workOrderId)
            .navigation()
    } else {
        Router.getInstance()
            .build("/task/work_order/go/details")
            .withString("work_order_id", item.workOrderId)
            .navigation()
    }
}
