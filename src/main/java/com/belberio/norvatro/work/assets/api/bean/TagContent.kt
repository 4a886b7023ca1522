/*
 * Immutable, serializable id and name pair for one tag content entry.
 */
package com.belberio.norvatro.work.assets.api.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class TagContent(
    val contentId: String?,      // 内容ID
    val contentName: String?     // 内容名称

) : Serializable
