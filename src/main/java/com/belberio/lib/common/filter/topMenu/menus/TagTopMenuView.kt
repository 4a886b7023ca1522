/*
 * Shows rootMenu's child items as tags laid out in wrapping rows by a FlexboxLayoutManager.
 * createView builds the padded RecyclerView; onViewAdded wires clicks, and each click calls
 * toggleMenuItem with true and then passes the tapped model to the data provider. The class and
 * dataProvider are open, so subclasses can supply their own provider.
 */
package com.belberio.lib.common.filter.topMenu.menus

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belberio.lib.common.filter.topMenu.TopMenuDataProvider
import com.belberio.lib.common.filter.topMenu.TopMenuModel
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import util.PageConfig

/**
 * 1. 标签选择
 */
open class TagTopMenuView(val rootMenu: TopMenuModel, open val dataProvider: TopMenuDataProvider) :
    TopMenuItemFactory {

    val tagAdapter: TagMenuAdapter = TagMenuAdapter(rootMenu.items)

    override fun createView(container: ViewGroup): View {
        // Padding values are converted from dp to pixels for this context because setPadding takes
        // pixels.
        val bottomDp = PageConfig.dpToPx(container.context, 20f)
        val lrDp = PageConfig.dpToPx(container.context, 12f)

        val recyclerView = RecyclerView(container.context)
        // FlexDirection.ROW places tags left to right and starts a new line when a row is full.
        recyclerView.layoutManager = FlexboxLayoutManager(
            recyclerView.context,
            FlexDirection.ROW,
        )
        recyclerView.adapter = tagAdapter
        recyclerView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
        )
        (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        recyclerView.setPadding(lrDp, lrDp, bottomDp, bottomDp)
        return recyclerView
    }

    override fun onViewAdded(menuView: View, selected: Boolean) {
        tagAdapter.setOnItemClickListener { _, v, position -> onTagClick(tagAdapter, v, position) }
    }

    private fun onTagClick(adapter: BaseQuickAdapter<*, *>, v: View, position: Int) {
        val clickItem = tagAdapter.getItem(position)
        // The last argument is true here, while ListTopMenuView forwards its flag and
        // DirectoryTopMenuView passes false.
        toggleMenuItem(tagAdapter, position, dataProvider, true)
        dataProvider.notifyItemClick(v, clickItem)
    }
}
