/*
 * Turns a Bluetooth Result into a DoorLockResult: code 0 becomes 100, the message is chosen by
 * code, and the index is carried as extra.
 */
package com.belberio.norvatro.work.doorOpen

import com.belberio.bluetooth.model.Result
import app.doorlock.DoorLockResult

internal fun Result.toOpenResult(index: Int): DoorLockResult = buildOpenResult(index)

internal fun Result.buildOpenResult(index: Int) = DoorLockResult(
    code = if (code == 0) 100 else code,
    message = when (code) {
        0 -> "开门成功" // 成功
        2, 60007 -> "开门失败，编码错误，请联系管家" // 编码
        else -> "开门失败，连接错误，请重试" // 连接
    },
    extra = index
)
