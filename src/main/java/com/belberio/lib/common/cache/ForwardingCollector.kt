/*
 * Passes each value downstream unchanged, with no cache read or save.
 */
package com.belberio.lib.common.cache

import kotlinx.coroutines.flow.FlowCollector

class ForwardingCollector<T>(private val downstream: FlowCollector<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        downstream.emit(value)
    }
}
