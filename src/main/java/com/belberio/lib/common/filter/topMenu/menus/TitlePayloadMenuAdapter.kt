/*
 * Binds each group of a titled menu: the row shows the group's title, and its container is handed
 * that single group together with the shared data provider through populate, so each row nests its
 * own sub-menu.
 */
package com.belberio.lib.common.filter.topMenu.menus

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.belberio.lib.common.R
import com.belberio.lib.common.databinding.ItemTopMenuTitlePayloadBinding
import com.belberio.lib.common.filter.topMenu.TopMenuDataProvider
import com.belberio.lib.common.filter.topMenu.TopMenuModel

internal class TitlePayloadMenuAdapter(list: List<TopMenuModel>?, private val dataProvider: TopMenuDataProvider) :
    BaseQuickAdapter<TopMenuModel, BaseDataBindingHolder<ItemTopMenuTitlePayloadBinding>>(R.layout.item_top_menu_title_payload, list?.toMutableList()) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemTopMenuTitlePayloadBinding>,
        item: TopMenuModel,
    ) {
        holder.dataBinding?.run {
            title = item.title
            executePendingBindings()
            // populate runs after the title is applied and on every bind, so a recycled row is
            // refilled with the group it now shows.
            container.populate(listOf(item), dataProvider)
        }
    }

}
