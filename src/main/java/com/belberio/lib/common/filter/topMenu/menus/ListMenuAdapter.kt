/*
 * Adapter for a plain vertical list of top-menu options; each row binding receives the whole
 * TopMenuModel as viewModel, so the item_top_menu_list layout decides what is shown.
 */
package com.belberio.lib.common.filter.topMenu.menus

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.belberio.lib.common.R
import com.belberio.lib.common.databinding.ItemTopMenuListBinding
import com.belberio.lib.common.filter.topMenu.TopMenuModel

/**
 * toMutableList copies the list, so later changes to the caller's list do not reach the adapter.
 */
internal class ListMenuAdapter(list: List<TopMenuModel>?) :
    BaseQuickAdapter<TopMenuModel, BaseDataBindingHolder<ItemTopMenuListBinding>>(R.layout.item_top_menu_list, list?.toMutableList()) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemTopMenuListBinding>,
        item: TopMenuModel,
    ) {
        // Bindings apply at once so the row shows the new item when it is measured.
        holder.dataBinding?.run {
            viewModel = item
            executePendingBindings()
        }
    }

}
