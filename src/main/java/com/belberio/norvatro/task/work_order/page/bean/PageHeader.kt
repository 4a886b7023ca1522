/*
 * Serializable header model with a title, a subtitle and optional menu buttons that default to
 * null.
 */
package com.belberio.norvatro.task.work_order.page.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class PageHeader(
    val title: String?,
    val subtitle: String?,
    val menus: List<ButtonBean>? = null
) : Serializable
