/*
 * Immutable, serializable record of a client's latest visit: butler info, score, comment, date
 * text and link.
 */
package com.belberio.norvatro.work.assets.api.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class LastClientVisitRecordVO(
    val id: Long,
    val butlerInfoStr: String?, // 管家信息
    val score: Double?,         // 分数
    val comment: String?,       // 评论
    val dateStr: String?,       // 日期字符串
    val url: String?            // 链接
) : Serializable
