/*
 * Binds each directory entry of the top menu into the item_top_menu_directory layout, copying the
 * entry's title and checked flag into the row binding.
 */
package com.belberio.lib.common.filter.topMenu.menus

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.belberio.lib.common.R
import com.belberio.lib.common.databinding.ItemTopMenuDirectoryBinding
import com.belberio.lib.common.filter.topMenu.TopMenuModel

internal class DirectoryMenuAdapter(menuGroup: List<TopMenuModel>) :
    BaseQuickAdapter<TopMenuModel, BaseDataBindingHolder<ItemTopMenuDirectoryBinding>>(R.layout.item_top_menu_directory, menuGroup.toMutableList()) {

    override fun convert(holder: BaseDataBindingHolder<ItemTopMenuDirectoryBinding>, item: TopMenuModel) {
        // A null dataBinding leaves the row unbound; executePendingBindings applies the two values
        // at once rather than on the next frame.
        holder.dataBinding?.run {
            title = item.title
            checked = item.isChecked
            executePendingBindings()
        }
    }
}
