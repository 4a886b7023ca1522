/*
 * Returns the activity's default ViewModelProvider.Factory on each call, so it can be passed where
 * a factory-producing function is expected.
 */
package com.belberio.norvatro.task.work_order.detail.page

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class QualityInspectionDefaultViewModelFactory(
    private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
