/*
 * Turns share-request JSON text into a WebShareConfig, or null if any stage fails. The text must
 * be exactly one strict JSON value and must pass WebShareValidator; it is then mapped by Gson into
 * JsOpenWebShare and converted with toWebShareConfig. Finally the config is checked against the
 * share actions it would build.
 */
package com.belberio.lib.common.view.webview.api.business

import com.belberio.lib.common.view.webview.ShareActionResolver
import com.belberio.lib.common.view.webview.api.business.bean.JsOpenWebShare
import com.belberio.lib.common.view.webview.bean.WebShareConfig
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.internal.Streams
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import common.webshare.toWebShareConfig
import java.io.StringReader

object WebShareParser {

    fun parseShareConfig(request: String): WebShareConfig? {
        val jsonElement = parseJson(request) ?: return null
        if (!WebShareValidator.isValidShareParams(jsonElement)) {
            return null
        }

        val jsonObject = jsonElement.asJsonObject
        val webShareConfig = runCatching {
            // remove changes the parsed object itself, so webUrl is dropped from the Gson input as
            // well.
            Gson().fromJson(jsonObject.apply { remove("webUrl") }, JsOpenWebShare::class.java)
                ?.toWebShareConfig()
        }.getOrNull() ?: return null

        val actionsEmpty = ShareActionResolver.buildShareActions(webShareConfig).isEmpty()
        val hasAnyProp = listOf(
            "shareInfo",
            "activityQrCode",
            "savePosterUrl",
            "shareWebUrl"
        ).any { jsonElement.asJsonObject.has(it) && !jsonElement.asJsonObject[it].isJsonNull }

        // Cases: visible true with no actions but one of the four properties present gives null;
        // with none present it is kept. Visible null needs at least one action, and visible false
        // is always kept.
        val isConfigValid = when (webShareConfig.visible) {
            true -> actionsEmpty.not() || !hasAnyProp

            false -> true

            null -> actionsEmpty.not()
        }

        return if (isConfigValid) {
            webShareConfig
        } else {
            null
        }
    }

    /**
     * Strict mode and the END_DOCUMENT check make input like {}x return null.
     */
    private fun parseJson(request: String): JsonElement? {
        return try {
            JsonReader(StringReader(request)).use { reader ->
                reader.isLenient = false
                Streams.parse(reader).also {
                    // Reject trailing content after the JSON value
                    check(reader.peek() == JsonToken.END_DOCUMENT)
                }
            }
        } catch (exception: Throwable) {
            null
        }
    }
}
