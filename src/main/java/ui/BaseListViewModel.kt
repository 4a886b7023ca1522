/*
 * Shared list-screen state: refresh, error and empty LiveData, which each subclass updates from
 * its refresh implementation.
 */
package ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

abstract class BaseListViewModel : ViewModel() {

    open val refreshing = MutableLiveData(false)
    open val errorMessage = MutableLiveData<String?>(null)

    open val emptyMessage = MutableLiveData<String?>(null)

    abstract fun refresh(force: Boolean = false)

}
