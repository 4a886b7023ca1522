/*
 * Builds the JSON replies returned to JavaScript after Android handles a call, each one logged at
 * error level under one tag. Code 0 means success with optional data; -1, 1, 2 and 3 mark cancel,
 * data, parameter and network errors.
 */
package com.belberio.lib.common.view.webview

import com.belberio.lib.utils.Logger
import com.google.gson.Gson
import java.io.Serializable

/**
 * Js调用Android后回调bean
 */
data class JsCallbackBean(
    val code: Int,
    val msg: String,
    val data: Any? = null,
) : Serializable {
    companion object {
        /**
         * Leaves data null, so error replies carry only code and message.
         */
        fun errorResponse(code: Int, msg: String) = Gson().toJson(
            JsCallbackBean(
                code = code,
                msg = msg
            )
        ).also {
            Logger.e("WebViewHandlerRegister", "onError $it")
        }

        fun cancelResponse(msg: String = "操作被取消") = errorResponse(-1, msg)

        fun dataErrorResponse(msg: String = "数据错误") = errorResponse(1, msg)

        fun paramErrorResponse(msg: String = "参数错误") = errorResponse(2, msg)

        fun networkErrorResponse(msg: String = "网络异常，请稍后再试") = errorResponse(3, msg)

        /**
         * Any data is serialized by Gson as a nested JSON value.
         */
        fun successResponse(data: Any? = null) = Gson().toJson(
            JsCallbackBean(
                code = 0,
                msg = "ok",
                data = data
            )
        ).also {
            Logger.e("WebViewHandlerRegister", "onSuccess $it")
        }
    }
}
