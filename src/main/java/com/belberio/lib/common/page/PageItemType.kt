package com.belberio.lib.common.page

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * 视图类型注解，标记列表项的视图类型和匹配类型。
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class PageItemType(
    val itemType: Int,
    /**
     * 匹配类型可选值。
     */
    val styleTypes: IntArray = intArrayOf(1)
)
