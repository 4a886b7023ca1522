/*
 * Adapter for tag items; each row binding receives the whole TopMenuModel as viewModel, so the
 * item_top_menu_tag layout decides how a tag looks.
 */
package com.belberio.lib.common.filter.topMenu.menus

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.belberio.lib.common.R
import com.belberio.lib.common.databinding.ItemTopMenuTagBinding
import com.belberio.lib.common.filter.topMenu.TopMenuModel

class TagMenuAdapter(list: List<TopMenuModel>?) :
    BaseQuickAdapter<TopMenuModel, BaseDataBindingHolder<ItemTopMenuTagBinding>>(R.layout.item_top_menu_tag, list?.toMutableList()) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemTopMenuTagBinding>,
        item: TopMenuModel,
    ) {
        // A null dataBinding leaves the tag unbound; otherwise values are applied at once.
        holder.dataBinding?.run {
            viewModel = item
            executePendingBindings()
        }
    }
}
