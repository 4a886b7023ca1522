package com.belberio.lib.common.compose.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * A view model that tells a Compose screen which state to show: loading the page, nothing to show,
 * or an action in progress.
 */
open class StateViewModel : ViewModel() {
    val loadingState = MutableLiveData(false)
    val emptyState = MutableLiveData(false)
    val progressState = MutableLiveData(false)
}
