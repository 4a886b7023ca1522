package com.belberio.lib.utils.extensions

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/** Collects the flow in scope, handing each value to action. */
fun <T> Flow<T>.collectIn(scope: CoroutineScope, action: suspend (T) -> Unit = {}): Job =
    scope.launch { collect { action(it) } }

/**
 * Shows progressIndicator while the flow runs and clears it when the flow ends, however it ends.
 * A load of the next page (isLoadMore) leaves the indicator alone: the list shows its own footer.
 */
fun <T> Flow<T>.bindLoading(progressIndicator: MutableLiveData<Boolean>?, isLoadMore: Boolean = false): Flow<T> =
    onStart { if (!isLoadMore) progressIndicator?.value = true }
        .onCompletion { if (!isLoadMore) progressIndicator?.value = false }
