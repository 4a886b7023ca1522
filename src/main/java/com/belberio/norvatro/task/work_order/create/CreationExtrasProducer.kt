package com.belberio.norvatro.task.work_order.create

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class CreationExtrasProducer(
    internal val `$extrasProducer`: (() -> CreationExtras?)?,
    internal val `$this_viewModels`: ComponentActivity
) : Lambda<CreationExtras>(0), () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // Copying the property to a local lets the null check and the invoke use the same
        // reference.
        val function0 = `$extrasProducer`
        if (function0 != null) {
            val creationExtras = function0.invoke()
            // A producer returning null counts as absent, so the result is never null.
            if (creationExtras != null) {
                return creationExtras
            }
        }
        // Fall back to the activity's own extras when no producer was given or it returned null
        return `$this_viewModels`.defaultViewModelCreationExtras
    }
}
