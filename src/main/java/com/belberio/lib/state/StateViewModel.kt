/*
 * Exposes loading, error and empty visibility as LiveData flags, plus the current state info
 * paired with its listener. Prompt setting and holder creation go to the given controller.
 */
package com.belberio.lib.state

import android.view.View
import androidx.lifecycle.MutableLiveData

open class StateViewModel(controller: StateController) : StateController by controller {
    val loadingVisible = MutableLiveData(false)

    open fun hideLoading() {
        loadingVisible.value = false
        emptyVisible.value = false
    }

    open fun showLoading() {
        loadingVisible.value = true
        // Showing loading clears the error flag, and showing an error clears loading, so each of
        // these two calls undoes the other.
        hideError()
    }

    val errorVisible = MutableLiveData(false)

    open fun showError() {
        errorVisible.value = true
        // Through hideLoading, this also clears the empty flag.
        hideLoading()
    }

    open fun hideError() {
        errorVisible.value = false
    }

    val emptyVisible = MutableLiveData(false)

    open fun showEmpty() {
        emptyVisible.value = true
    }

    open fun hideEmpty() {
        emptyVisible.value = false
    }

    val stateInfo = MutableLiveData<Pair<StateInfo, View.OnClickListener>?>(null)

}
