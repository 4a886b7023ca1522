/*
 * Hosts one top menu built by the shared factory, swapping out whatever menu view was shown
 * before.
 */
package com.belberio.lib.common.topMenu.menus

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.belberio.lib.common.topMenu.TopMenuDataProvider
import com.belberio.lib.common.topMenu.TopMenuModel

class TopMenuLayout : FrameLayout {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * 设置菜单
     * @param menus 菜单列表
     */
    fun setMenus(menus: List<TopMenuModel>?, dataProvider: TopMenuDataProvider) {
        // A null or empty list, or a single model with an unregistered type, returns here and
        // leaves the current views in place.
        val topMenu : TopMenu = TopMenuViewFactory.instance.createMenu(menus, dataProvider) ?: return
        removeAllViews()
        val menuView = topMenu.createView(this)
        addView(menuView)
        topMenu.onViewAdded(menuView)
    }
}
