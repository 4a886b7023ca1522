/*
 * Returns the activity's view model store when invoked, so the store is read at call time.
 */
package com.belberio.norvatro.task.work_order.create

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

private class ViewModelStoreProvider(private val activity: ComponentActivity) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }

}
