package com.belberio.norvatro.work.visitor.bean

import java.io.Serializable

/**
 * 取消访问记录入参
 * @property visitorRecordId 访客记录 ID
 */
class VisitorCancelRequest(
    // 访客记录 ID
    private val visitorRecordId: String? = null
) : Serializable
