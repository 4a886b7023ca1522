package com.belberio.norvatro.task.work_order.page.bean

import androidx.annotation.Keep
import java.io.Serializable

/**
 * 表单项分组
 */
@Keep
data class Group(
    val groupType: Int?,
    val cards: List<Card>?
) : Serializable
