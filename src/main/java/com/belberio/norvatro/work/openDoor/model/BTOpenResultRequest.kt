package com.belberio.norvatro.work.openDoor.model

import java.io.Serializable

/**
 * "门禁-蓝牙开门上报结果"接口请求对象
 */
data class BTOpenResultRequest(

    // 设备ID
    val deviceId: String,

    // 开门结果
    val openResult: Int,

    // 开门失败原因
    val remark: String? = null,

    ) : Serializable
