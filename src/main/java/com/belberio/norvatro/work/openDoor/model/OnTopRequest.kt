package com.belberio.norvatro.work.openDoor.model

import java.io.Serializable

/**
 * 门禁设备-置顶接口请求对象
 */
data class OnTopRequest(

    // 设备id
    val deviceId: String,

    // 是否高位设备 0：false 1：true
    val isHigh: Int,

    ) : Serializable
