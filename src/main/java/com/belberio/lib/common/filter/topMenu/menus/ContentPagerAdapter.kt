package com.belberio.lib.common.filter.topMenu.menus

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belberio.lib.common.R
import com.belberio.lib.common.filter.topMenu.TopMenuDataProvider
import com.belberio.lib.common.filter.topMenu.TopMenuModel
import com.belberio.lib.utils.Logger

internal class ContentPagerAdapter(menuGroup: List<TopMenuModel>, private val dataProvider: TopMenuDataProvider) :
    BaseQuickAdapter<TopMenuModel, BaseViewHolder>(0, menuGroup.toMutableList()) {

    /**
     * Set by refreshPage. Each page position in pendingPages is consumed once in convert, so every
     * refreshed page pushes updates into its child lists on its first rebind after a refresh.
     */
    private val pendingPages = mutableSetOf<Int>()

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // viewType is the position, so each page builds its own menu from its own group item. If
        // the factory returns null, an empty full-size View is used instead.
        val view = TopMenuViewFactory.instance.createMenu(listOf(getItem(viewType)), dataProvider)?.let {
            val view = it.createView(parent)
            it.onViewAdded(view, true)
            return@let view
        } ?: View(parent.context).apply { layoutParams = ViewGroup.LayoutParams(-1, -1) }
        return BaseViewHolder(view)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun convert(holder: BaseViewHolder, item: TopMenuModel) {
        Logger.info("TopMenu", "content convert")

        // The nested refresh happens only while the provider is loading and a refresh is pending.
        // Removing the page position clears it so the refresh is not repeated on later binds.
        if (dataProvider.isLoading() && pendingPages.remove(holder.itemViewType)) {
            val itemView = holder.itemView
            if (itemView is RecyclerView) {
                Logger.info("TopMenu", "notifyDataSetChanged subRecyclerView")
                itemView.adapter?.notifyDataSetChanged()
            } else {
                // The non-list page is a nested directory layout: its directory list is refreshed
                // and its pager is refreshed recursively.
                val subRecyclerView = holder.getView<RecyclerView>(R.id.rv_menu_group)
                Logger.info("TopMenu", "notifyDataSetChanged subRecyclerView rv_menu_group")
                subRecyclerView.adapter?.notifyDataSetChanged()

                val viewPager = holder.getView<ViewPager2>(R.id.vp_menu_content)
                Logger.info("TopMenu", "notifyDataSetChanged subViewPager2 vp_menu_content")
                (viewPager.adapter as? ContentPagerAdapter)?.refreshPage()
            }
        }
    }

    /**
     * -1 refreshes every page; any other value re-binds only that position.
     */
    fun refreshPage(position: Int = -1) {
        if (position == -1) {
            pendingPages.addAll(data.indices)
            notifyDataSetChanged()
        } else {
            pendingPages.add(position)
            notifyItemChanged(position)
        }
    }

    /**
     * Every position gets a distinct view type, so holders are never recycled between pages; see
     * onCreateDefViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
