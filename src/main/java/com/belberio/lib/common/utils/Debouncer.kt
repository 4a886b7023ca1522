/*
 * Runs only the last block submitted within the delay window, because each call cancels the job
 * still pending before it.
 */
package com.belberio.lib.common.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class Debouncer(private val delayMillis: Long) {
    private var job: Job? = null

    fun debounce(scope: CoroutineScope, block: suspend () -> Unit) {
        // Cancelling stops a block that is still waiting in delay, so only the latest one reaches
        // block().
        job?.cancel()
        job = scope.launch {
            delay(delayMillis)
            block()
        }
    }
}
