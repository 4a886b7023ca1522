/*
 * Binds enterprise search results into list rows. createHolder inflates a row and attaches a new
 * item view model, and convert pushes each result into it. Clicking a child posts the row's item
 * on the enterprise_select channel, which closes the search screen.
 */
package com.belberio.norvatro.work.search

import android.view.View
import android.view.ViewGroup
import com.afollestad.materialdialogs.utils.MDUtil
import com.belberio.norvatro.work.LayoutResIds
import com.belberio.norvatro.work.databinding.ItemCommonSearchListBinding
import com.belberio.lib.common.page.PageMultiTypeBinder
import com.belberio.lib.common.page.PageMultiTypeHolder
import com.belberio.lib.common.page.PageMultiTypeItem
import event.ConsumableEvent
import event.EventBus

class EnterpriseSearchBinder : PageMultiTypeBinder<EnterpriseSearchItem, PageMultiTypeHolder>() {

    override fun convert(holder: PageMultiTypeHolder, data: PageMultiTypeItem<EnterpriseSearchItem>) {
        // Rows with no item or no data binding are left as they are.
        val item = data.item ?: return
        val binding = holder.dataBinding<ItemCommonSearchListBinding>() ?: return
        binding.viewModel?.bind(item)

        // Applies the new LiveData values to the views at once, so a reused row shows this item's
        // text at once.
        binding.executePendingBindings()
    }

    override fun onItemChildClick(
        holder: PageMultiTypeHolder,
        view: View,
        data: PageMultiTypeItem<EnterpriseSearchItem>,
        position: Int
    ) {
        // The item is wrapped in a ConsumableEvent and may be null.
        EventBus.post("enterprise_select", ConsumableEvent(value = data.item))
    }

    override fun createHolder(parent: ViewGroup, itemType: Int): PageMultiTypeHolder {
        val itemView = with(MDUtil) { parent.inflate<View>(res = LayoutResIds.item_common_search_list) }
        return PageMultiTypeHolder(itemView).also {
            val binding = it.dataBinding<ItemCommonSearchListBinding>()
            binding?.viewModel = EnterpriseSearchItemViewModel()
        }
    }
}
