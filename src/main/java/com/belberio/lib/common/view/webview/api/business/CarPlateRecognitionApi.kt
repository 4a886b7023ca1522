/*
 * Answers the page's carPlateRecognition call by decoding the base64 image in the request's value
 * field into a bitmap, running the plate recognizer on it, and replying with the list of
 * recognized plate codes.
 */
package com.belberio.lib.common.view.webview.api.business

import com.blankj.utilcode.util.JsonUtils
import com.belberio.lib.common.utils.StringUtils
import com.belberio.lib.common.view.webview.respondJs
import com.belberio.lib.utils.Logger
import app.bridge.ModuleProvider
import jsbridge.ApiRegistrar
import platerecognition.PlateRecognizer

class CarPlateRecognitionApi : ModuleProvider {

    override val apiName: String = "carPlateRecognition"

    override fun register() = ApiRegistrar { request, callback ->
        Logger.info("WebViewApiRegister", "$apiName $request")
        val base64string = JsonUtils.getString(request, "value")
        Logger.info("WebViewApiRegister", "base64string = $base64string")
        // base64ToBitmap is a member extension of StringUtils, so it is only reachable inside
        // with(StringUtils); when it yields null the elvis branch replies with an empty list, so
        // the page always gets an answer.
        with(StringUtils) { base64string.base64ToBitmap() }?.let { bitmap ->

            PlateRecognizer.getInstance().run {
                val result = plateRecognition(bitmap, 0, 3)

                callback.respondJs(result.map { it.code })

                Logger.info("WebViewApiRegister", "result = ${result.map { it.code }}")
            }
        } ?: callback.respondJs(emptyList<String>())

    }
}
