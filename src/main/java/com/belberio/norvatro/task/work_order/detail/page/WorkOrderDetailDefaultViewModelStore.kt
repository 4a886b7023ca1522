/*
 * Returns the activity's ViewModelStore on every call, tying the ViewModels created through it to
 * that activity.
 */
package com.belberio.norvatro.task.work_order.detail.page

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class WorkOrderDetailDefaultViewModelStore(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
