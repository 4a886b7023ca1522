/*
 * Built-in factory that maps type "1" to a UrlOperation and "2" to an ApiOperation and returns
 * null for any other type; a single instance is created lazily.
 */
package com.belberio.lib.page.operation

class DefaultOperationFactory : OperationFactory {

    companion object {
        private val instance = lazy { DefaultOperationFactory() }

        fun getInstance(): DefaultOperationFactory {
            return instance.value
        }
    }

    override fun createOperation(type: String, map: HashMap<String, Any?>?): OperationItem? {
        return when (type) {
            "1" -> UrlOperation(map)
            "2" -> ApiOperation(map)
            else -> null
        }
    }
}
