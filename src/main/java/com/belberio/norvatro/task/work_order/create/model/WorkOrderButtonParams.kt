/*
 * Stores the WorkOrderParam built from the work order and optional classify under the buttonParam
 * key, replacing any earlier value there.
 */
package com.belberio.norvatro.task.work_order.create.model

import com.belberio.norvatro.task.bean.WorkOrderClassify
import com.belberio.lib.common.bean.workorder.WorkOrderBean

/**
 * 将 buttonParam 填入表单数据，存储于 formData["buttonParam"]。
 */
fun HashMap<String, Any>.putButtonParam(
    workOrderDetail: WorkOrderBean?,
    classifyValue: WorkOrderClassify? = null
) {
    this["buttonParam"] = WorkOrderFormReader.buildWorkOrderParam(workOrderDetail, classifyValue)
}
