/*
 * Shows each TopMenuModel as a data-bound tag row for the quick filter bar. It works on a mutable
 * copy of the given list, and null gives no list.
 */
package com.belberio.norvatro.task.plan_job

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.belberio.norvatro.task.R
import com.belberio.norvatro.task.databinding.ItemQuickMenuTagBinding
import com.belberio.lib.common.filter.topMenu.TopMenuModel

class QuickMenuTagAdapter(
    items: List<TopMenuModel>?
) : BaseQuickAdapter<TopMenuModel, BaseDataBindingHolder<ItemQuickMenuTagBinding>>(
    R.layout.item_quick_menu_tag,
    items?.toMutableList()
) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemQuickMenuTagBinding>,
        item: TopMenuModel
    ) {
        // executePendingBindings applies the item at once, so a recycled row does not briefly show
        // its previous item.
        holder.dataBinding?.run {
            viewModel = item
            executePendingBindings()
        }
    }
}
