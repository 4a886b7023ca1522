/*
 * Holds one mock entry filled by Gson; dataString is the data object's JSON text, or an empty
 * string.
 */
package app.mock

import com.google.gson.JsonObject

class MockResponse {
    var code: Int? = null
    var message: String? = null
    var headers: Map<String, String>? = null
    var contentType: String? = null
    var data: JsonObject? = null

    val dataString: String get() = data?.toString() ?: ""
}
