/*
 * Combines an item type and a style type into one view type and gets the style type back out.
 */
package com.belberio.lib.common.page

/**
 * 列表视图类型打包与拆解。
 *
 * 高 20 位存储大类型 itemType，低 12 位存储小类型 styleType。
 */
object PageViewTypes {
    private const val STYLE_TYPE_BITS = 12
    private const val STYLE_TYPE_MASK = (1 shl STYLE_TYPE_BITS) - 1

    fun packType(itemType: Int, styleType: Int) =
        (itemType shl STYLE_TYPE_BITS) or styleType

    fun getStyleType(type: Int) = type and STYLE_TYPE_MASK
}
