/*
 * Pairs a numeric outcome code with optional string data. success() is true only for code 0, and
 * getMessage maps each listed code to a Chinese description, with generic unknown-error text for
 * any other code.
 */
package com.belberio.bluetooth.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class Result(val code: Int, val data: String? = null) : Serializable {
    companion object {
        const val SUCCESS = 0x0
        const val CMD_ERROR = 0x1
        const val PARAM_INVALID = 0x2
        const val VALIDATE_ERROR = 0x3
        /**
         * UNKNOWN has no branch in getMessage, so it falls to the else text like any unlisted
         * code.
         */
        const val UNKNOWN = -0x1
        const val CONNECT_TIME_OUT = 0xea63
        const val CONNECT_ERROR = 0xea64
        const val WRITE_ERROR = 0xea66
        const val CMD_INVALID = 0xea67
        const val DEVICE_DISCONNECT = 0xea68
        const val MATCH_SERVICE_FAILED = 0xea6a
    }

    /**
     *  获取错误描述
     */
    fun getMessage(): String = when (code) {
        SUCCESS -> "操作成功"
        CMD_ERROR -> "无效指令"
        PARAM_INVALID -> "参数错误"
        VALIDATE_ERROR -> "校验失败"
        CONNECT_TIME_OUT -> "等待连接超时"
        CONNECT_ERROR -> "连接配对门禁失败"
        WRITE_ERROR -> "门禁写入发送指令失败"
        CMD_INVALID -> "指令错误cmd:0"
        DEVICE_DISCONNECT -> "门禁主动断开连接"
        MATCH_SERVICE_FAILED -> "门禁写服务获取失败"
        else -> "未知错误"
    }

    fun success() = code == SUCCESS
}
