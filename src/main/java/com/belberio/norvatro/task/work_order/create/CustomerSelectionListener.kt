/*
 * Callbacks for customer selection: a list of chosen customers, one customer with its position,
 * and clearing.
 */
package com.belberio.norvatro.task.work_order.create

import com.belberio.lib.common.bean.workorder.WorkOrderCustomerBean

interface CustomerSelectionListener {
    fun onCustomersSelected(customers: List<WorkOrderCustomerBean>)
    fun onCustomerUpdated(position: Int, customer: WorkOrderCustomerBean)
    fun onSelectionCleared()
}
