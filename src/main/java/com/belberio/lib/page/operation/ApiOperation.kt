/*
 * Operation built from a content map, with the api entry as a string and a page context filled
 * from the map's pageContext entry when that entry is a map.
 */
package com.belberio.lib.page.operation

import pagination.newPageContext

class ApiOperation(map: HashMap<String, Any?>?) : OperationItem {

    val api = map?.get("api")?.toString()

    val pageContext = newPageContext().also { result ->
        when (val pc = map?.get("pageContext")) {
            is Map<*, *> -> {
                pc.entries.forEach {
                    val value = it.value
                    // Null values are skipped and keys are stringified, so a key 1 is stored as
                    // "1".
                    if (value != null) {
                        result[it.key.toString()] = value
                    }
                }
            }
            else -> {
                // ignore
            }
        }
    }
}
