/*
 * Outcome codes for a door-access Bluetooth operation, each with a numeric code and a Chinese
 * message returned by toString. SUCCESS has code 0, and the failures use codes between 60003 and
 * 60010.
 */
package com.lanrirex.bluetooth

enum class Result(private val code: Int) {
    SUCCESS(0) {
        override fun toString(): String {
            return "操作成功"
        }
    },
    CMD_INVALID(60007) {
        override fun toString(): String {
            return "指令错误cmd:0"
        }
    },
    WRITE_ERROR(60006) {
        override fun toString(): String {
            return "门禁写入发送指令失败"
        }
    },
    MATCH_SERVICE_FAILED(60010) {
        override fun toString(): String {
            return "门禁写服务获取失败"
        }
    },
    DEVICE_DISCONNECT(60008) {
        override fun toString(): String {
            return "门禁主动断开连接"
        }
    },
    CONNECT_TIME_OUT(60003) {
        override fun toString(): String {
            return "等待连接超时"
        }
    },
    CONNECT_ERROR(60004) {
        override fun toString(): String {
            return "连接配对门禁失败"
        }
    }, ;
    fun getCode() = code
    /**
     * Compares against the SUCCESS constant, not the code, so only SUCCESS returns true.
     */
    fun isSuccess(): Boolean = this == SUCCESS
}
