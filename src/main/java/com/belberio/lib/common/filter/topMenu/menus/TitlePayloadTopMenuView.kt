/*
 * Builds a full-size vertical RecyclerView with one TitlePayloadMenuAdapter row per child of
 * rootMenu; each row hands its content to its own container, and onViewAdded registers no listener
 * here.
 */
package com.belberio.lib.common.filter.topMenu.menus

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.belberio.lib.common.filter.topMenu.TopMenuDataProvider
import com.belberio.lib.common.filter.topMenu.TopMenuModel

/**
 * 1. 无标题，带标题的分组选择
 */
internal class TitlePayloadTopMenuView(
    val rootMenu: TopMenuModel,
    protected val dataProvider: TopMenuDataProvider,
) : TopMenuItemFactory {

    /**
     * Created once per instance from rootMenu.items, so every createView call attaches the same
     * adapter and data.
     */
    private val titleAdapter = TitlePayloadMenuAdapter(rootMenu.items, dataProvider)

    override fun createView(container: ViewGroup): View {
        val recyclerView = RecyclerView(container.context)
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = titleAdapter
        recyclerView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
        )
        (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // Change animations are off, so a rebound row is redrawn in place without a cross-fade.
        return recyclerView
    }

    override fun onViewAdded(menuView: View, selected: Boolean) {

    }

}
