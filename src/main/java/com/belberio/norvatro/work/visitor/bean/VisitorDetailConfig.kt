/*
 * Holds bottom and top menu action names for a visitor record; both default to null.
 */
package com.belberio.norvatro.work.visitor.bean

import java.io.Serializable

/**
 * 访客详情操作菜单
 */
class VisitorDetailConfig : Serializable {
    // bottom menu
    val menu: List<String>? = null

    // top menu
    val topMenu: List<String>? = null

    companion object {
        const val MAX_ITEMS = 8
    }
}
