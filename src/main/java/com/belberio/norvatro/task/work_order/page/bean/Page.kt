package com.belberio.norvatro.task.work_order.page.bean

import androidx.annotation.Keep
import java.io.Serializable

/**
 * 页面集合
 */
@Keep
data class Page(
    val header: PageHeader?,
    val groups: List<Group>?,
    val footer: PageFooter?
) : Serializable
