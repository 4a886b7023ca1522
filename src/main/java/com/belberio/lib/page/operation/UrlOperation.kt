/*
 * Reads the url entry of the content map as a string, or null when absent.
 */
package com.belberio.lib.page.operation

class UrlOperation(map: HashMap<String, Any?>?) : OperationItem {

    val url = map?.get("url")?.toString()
}
