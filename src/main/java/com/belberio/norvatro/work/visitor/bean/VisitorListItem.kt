package com.belberio.norvatro.work.visitor.bean

import com.belberio.lib.common.bean.ContentItem
import java.io.Serializable

/**
 * 访客列表
 */
data class VisitorListItem(
    val recordId: String?,
    val title: String?,
    val recordStatusKey: String?,
    val recordStatus: String?,
    val infos: List<ContentItem>?
) : Serializable
