/*
 * Operations a page exposes; PageViewModel stores these per key and calls reload.
 */
package com.belberio.lib.common.page

/**
 * desc: 页面刷新控制类
 */
interface PageController {
    fun refresh()

    fun reload()

    fun setRefreshCallback(callback: () -> Unit)

    fun clear()

    fun size(): Int
}
