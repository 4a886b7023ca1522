/*
 * Builds the JSON strings handed back to JavaScript callbacks. Each helper wraps a code, a message
 * and optional data in a JsCallbackBean, serializes it with Gson and logs the result.
 */
package com.belberio.lib.common.view.webview.bean

import com.belberio.lib.utils.Logger
import com.google.gson.Gson
import java.io.Serializable

data class JsCallbackBean(
    private var code: Int,
    private var msg: String,
    private var data: Any? = null
) : Serializable {
    companion object Responses {

        /**
         * Code 0 with message ok marks success, and data is serialized as nested JSON.
         */
        fun success(data: Any? = null): String {
            return Gson().toJson(JsCallbackBean(0, "ok", data)).also {
                Logger.debug("WebViewApiRegister", "onSuccess $it")
            }
        }

        /** 数据错误 */
        fun dataError(msg: String = "数据错误"): String =
            buildJson(1, msg)

        /** 参数错误 */
        fun paramError(msg: String = "参数错误"): String =
            buildJson(2, msg)

        /** 网络异常 */
        fun networkError(msg: String = "网络异常，请稍后再试"): String =
            buildJson(3, msg)

        /** 操作被取消 */
        fun cancelled(msg: String = "操作被取消"): String =
            buildJson(-1, msg)

        /**
         * Error replies leave data null, which default Gson omits from the output. The helpers
         * above use codes 1, 2, 3 and -1.
         */
        fun buildJson(code: Int, msg: String): String {
            return Gson().toJson(JsCallbackBean(code, msg)).also {
                Logger.debug("WebViewApiRegister", "onError $it")
            }
        }

    }
}
