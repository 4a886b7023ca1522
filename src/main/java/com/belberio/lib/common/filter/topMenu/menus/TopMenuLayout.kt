/*
 * Frame layout that builds a menu from a model list through the shared factory and shows its view,
 * replacing earlier content. If the factory returns null, the old views stay.
 */
package com.belberio.lib.common.filter.topMenu.menus

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.belberio.lib.common.filter.topMenu.TopMenuDataProvider
import com.belberio.lib.common.filter.topMenu.TopMenuModel

class TopMenuLayout(context: Context, attributeSet: AttributeSet?) :
    FrameLayout(context, attributeSet) {
    fun populate(menuDataList: List<TopMenuModel>?, dataProvider: TopMenuDataProvider) {
        val menu =
            TopMenuViewFactory.instance.createMenu(menuDataList, dataProvider) ?: return
        removeAllViews()
        val view = menu.createView(this)
        addView(view)
        // Called after addView so the menu is notified once its view is attached.
        menu.onViewAdded(view)
    }
}
