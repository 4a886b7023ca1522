/*
 * Singleton that asks each factory in its SetCollector set and returns the first non-null
 * operation. If none match, it falls back to DefaultOperationFactory, which can still return null.
 */
package com.belberio.lib.page.operation

import app.page.SetCollector
import app.page.SetCollectors

class OperationProvider private constructor() : SetCollector<OperationFactory> by SetCollectors.createSetCollector() {

    companion object {

        private val instance: Lazy<OperationProvider> = lazy {
            OperationProvider()
        }

        fun getInstance(): OperationProvider {
            return instance.value
        }
    }

    fun resolveOperation(type: String, map: HashMap<String, Any?>?): OperationItem? {
        for (factory in set) {
            // continue moves on to the next factory when one returns null, so return happens only
            // on a match.
            return factory.createOperation(type, map) ?: continue
        }
        return DefaultOperationFactory.getInstance().createOperation(type, map) ?: return null
    }
}
