/*
 * Builds a directory list plus a ViewPager2 of content pages, one page per entry of groupMenu.
 * Tapping an entry moves the pager to its page, toggles the entry and reports it to the data
 * provider. While the provider is loading, the entry's check is cleared first, then the selection
 * is restored and only that page is marked for refresh in ContentPagerAdapter. createView must run
 * before onViewAdded, which reads viewBinding.
 */
package com.belberio.lib.common.filter.topMenu.menus

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.SimpleItemAnimator
import com.belberio.lib.common.databinding.PopupTopMenuDirectoryBinding
import com.belberio.lib.common.filter.topMenu.TopMenuDataProvider
import com.belberio.lib.common.filter.topMenu.TopMenuModel
import kotlin.math.min

/**
 * 1. 目录
 */
internal class DirectoryTopMenuView(
    val rootMenu: TopMenuModel,
    val groupMenu: List<TopMenuModel>,
    dataProvider: TopMenuDataProvider,
) : TopMenuItemFactory {

    // 目录列表
    private val groupAdapter: DirectoryMenuAdapter = DirectoryMenuAdapter(groupMenu)

    // 内容列表
    private val contentAdapter: ContentPagerAdapter = ContentPagerAdapter(groupMenu, dataProvider)

    val dataProvider: TopMenuDataProvider

    init {
        this.dataProvider = dataProvider
        // Default selection: with, say, three groups and none checked, group 0 is toggled and
        // reported with a null view; an empty list or a running load skips this.
        if (groupMenu.isNotEmpty() && groupMenu.none { it.isChecked }) {
            if (!dataProvider.isLoading()) {
                val currentModel = groupAdapter.getItem(0)
                toggleMenuItem(groupAdapter, 0, dataProvider, false)
                dataProvider.notifyItemClick(null, currentModel)
            }
        }
    }

    private lateinit var viewBinding: PopupTopMenuDirectoryBinding

    override fun createView(container: ViewGroup): View {
        // Inflated only once, so every later createView call returns the same root view.
        if (!::viewBinding.isInitialized) {
            viewBinding = PopupTopMenuDirectoryBinding.inflate(
                LayoutInflater.from(container.context),
                container,
                false,
            )
        }
        with(viewBinding) {
            rvMenuGroup.adapter = groupAdapter
            (rvMenuGroup.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

            val contentView = vpMenuContent
            contentView.adapter = contentAdapter
            // 结果恒为 -1，即 ViewPager2 默认的预加载策略
            contentView.offscreenPageLimit = min(groupMenu.size, -1)
        }

        return viewBinding.root
    }

    override fun onViewAdded(menuView: View, selected: Boolean) {
        viewBinding.vpMenuContent.post {
            scrollToCheckedPage()
        }

        groupAdapter.setOnItemClickListener { _, view, position ->
            onGroupItemClick(view, position)
        }
    }

    // 将具有选中项的页面立即显示
    private fun scrollToCheckedPage() {
        // If several groups are checked, the last one wins, since each match moves the pager
        // again.
        groupMenu.forEachIndexed { index, item ->
            if (item.isChecked) {
                viewBinding.vpMenuContent.setCurrentItem(index, false)
            }
        }
    }

    private fun onGroupItemClick(view: View, position: Int) {
        viewBinding.vpMenuContent.setCurrentItem(position, false)
        val clickItem = groupAdapter.getItem(position)
        // 加载中时先清除该目录的选中状态
        if (dataProvider.isLoading()) {
            clickItem.clearCheck()
        }
        toggleMenuItem(groupAdapter, position, dataProvider, false)
        dataProvider.notifyItemClick(view, clickItem)

        if (dataProvider.isLoading()) {
            dataProvider.restoreSelection(clickItem)
            contentAdapter.refreshPage(position)
        }
    }
}
