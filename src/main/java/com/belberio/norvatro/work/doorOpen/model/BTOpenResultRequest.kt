package com.belberio.norvatro.work.doorOpen.model

import java.io.Serializable

/**
 * @Description:
 * 蓝牙开门结果上报请求体
 */
data class BTOpenResultRequest(
    private val communityId: String? = null,
    private val openTimeUnix: Long? = null,
    private val deviceId: String? = null,
    private val openResult: Int? = null,
    private val remark: String? = null,
    private val duration: Int? = null,
    private val recordId: String? = null,
    private val batchOpen: Int = 0,
) : Serializable
