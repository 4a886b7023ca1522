/*
 * Shows rootMenu's child items as one full-size vertical list. createView builds the RecyclerView
 * around an adapter kept for the instance's life; onViewAdded then wires clicks so each tap
 * toggles the item through toggleMenuItem, passing on the selected flag it was given, and reports
 * the tapped model to the data provider.
 */
package com.belberio.lib.common.filter.topMenu.menus

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belberio.lib.common.filter.topMenu.TopMenuDataProvider
import com.belberio.lib.common.filter.topMenu.TopMenuModel

/**
 * 1. 列表
 */
internal class ListTopMenuView(val rootMenu: TopMenuModel, val dataProvider: TopMenuDataProvider) :
    TopMenuItemFactory {

    private val listAdapter: ListMenuAdapter = ListMenuAdapter(rootMenu.items)

    override fun createView(container: ViewGroup): View {
        val recyclerView = RecyclerView(container.context)
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = listAdapter
        recyclerView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
        )
        (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        return recyclerView
    }

    override fun onViewAdded(menuView: View, selected: Boolean) {
        // selected is captured when the listener is set, so a later onViewAdded call replaces both
        // the listener and the flag it forwards.
        listAdapter.setOnItemClickListener { _, v, position ->
            onItemClick(selected, listAdapter, v, position)
        }
    }

    private fun onItemClick(selected: Boolean, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The model is read before toggling, then reported as the tapped object.
        val clickItem = listAdapter.getItem(position)
        toggleMenuItem(listAdapter, position, dataProvider, selected)
        dataProvider.notifyItemClick(view, clickItem)
    }
}
