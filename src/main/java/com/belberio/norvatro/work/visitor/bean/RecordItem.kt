package com.belberio.norvatro.work.visitor.bean

import java.io.Serializable

/**
 * 操作记录
 *
 * @property title 标题
 * @property content 内容
 * @property time 操作时间
 * @property proofImageFileIds 图片
 */
data class RecordItem(
    val title: String?,
    val content: String?,
    val time: String?,
    val proofImageFileIds: List<String>?
) : Serializable
