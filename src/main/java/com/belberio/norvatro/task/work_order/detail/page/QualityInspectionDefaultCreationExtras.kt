/*
 * Produces the CreationExtras for a ViewModel lookup. It uses the producer's result when a
 * producer is given, and otherwise the activity's default creation extras.
 */
package com.belberio.norvatro.task.work_order.detail.page

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class QualityInspectionDefaultCreationExtras(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
