/*
 * Builds an operation for a type string, or returns null when it does not handle that type.
 */
package com.belberio.lib.page.operation

interface OperationFactory {

    fun createOperation(type: String, map: HashMap<String, Any?>?): OperationItem?
}
