/*
 * Returns the activity's default `ViewModelProvider.Factory` on each call, packaged as a
 * zero-argument function for a lazy view model lookup.
 */
package com.belberio.norvatro.task.work_order.create

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

class DefaultViewModelFactoryProducer(
    internal val `$this_viewModels`: ComponentActivity
) : Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return `$this_viewModels`.defaultViewModelProviderFactory
    }
}
