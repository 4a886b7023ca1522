/*
 * A Flow that completes immediately on collect without emitting any value.
 */
package com.norvatro.message

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EmptyMessageFlow<T> : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) = Unit
}
