/*
 * Declares a factory that builds a custom view for a parent and is notified once it is added.
 */
package com.belberio.lib.common.filter.topMenu.menus

import android.view.View
import android.view.ViewGroup

/**
 * 用于自定义视图工厂的接口
 *
 */
interface TopMenuItemFactory {
    fun createView(parent: ViewGroup): View
    fun onViewAdded(view: View, isRefresh: Boolean = false)
}
