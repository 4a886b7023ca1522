/*
 * Card view model for one work daily list item. It exposes an unread flag to data binding and
 * binds the item layout. A debounced click hides the red dot and routes to the detail page,
 * passing the item as a serializable extra.
 */
package com.belberio.norvatro.work.workDaily.card

import android.view.View
import com.belberio.norvatro.work.LayoutResIds
import com.belberio.norvatro.work.databinding.ItemWorkDailyBinding
import com.belberio.norvatro.work.workDaily.bean.WorkDailyItem
import com.belberio.lib.page.adapter.PageViewHolder
import com.belberio.lib.page.card.CardItem
import com.belberio.lib.page.group.CardGroupViewModel
import com.belberio.lib.page.model.CardModel
import com.belberio.lib.utils.Logger
import router.Router
import ui.setOnDebouncedClickListener

class WorkDailyItemCardViewModel(
  model: CardModel<WorkDailyItem>,
  parentVM: CardGroupViewModel
) :
  CardItem<CardModel<WorkDailyItem>>(model, parentVM) {

  // alreadyRead 为 0 表示未读
  val unread = model.item?.alreadyRead == 0

  override fun getLayoutId() = LayoutResIds.item_work_daily

  override fun bindViewHolder(viewHolder: PageViewHolder) {
    // If the holder has no ItemWorkDailyBinding, the card is left unbound.
    val binding = viewHolder.bind<ItemWorkDailyBinding>() ?: return
    binding.root.setOnDebouncedClickListener {
      Logger.d("WorkDaily", "WorkDailyItemCard onClick")
      // Only the view is hidden; unread was fixed at construction and the model is not changed.
      binding.redDotView.visibility = View.INVISIBLE
      Router.getInstance()
        .build("/work/go/work_daily/detail")
        .withSerializable("WorkDailyItem", model.item)
        .navigation()
    }
    binding.viewModel = this
    // Applies the bindings now so a recycled holder shows this item at once.
    binding.executePendingBindings()
  }
}
