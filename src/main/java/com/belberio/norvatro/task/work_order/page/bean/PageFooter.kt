/*
 * Serializable footer model holding an alignment and its buttons.
 */
package com.belberio.norvatro.task.work_order.page.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class PageFooter(
    val alignment: String?,
    val items: List<ButtonBean>?
) : Serializable
