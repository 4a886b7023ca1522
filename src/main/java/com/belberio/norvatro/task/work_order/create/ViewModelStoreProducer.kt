/*
 * Returns the activity's `ViewModelStore` on each call, packaged as a zero-argument function for a
 * lazy view model lookup.
 */
package com.belberio.norvatro.task.work_order.create

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class ViewModelStoreProducer(
    internal val `$this_viewModels`: ComponentActivity
) : Lambda<ViewModelStore>(0), () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return `$this_viewModels`.viewModelStore
    }
}
