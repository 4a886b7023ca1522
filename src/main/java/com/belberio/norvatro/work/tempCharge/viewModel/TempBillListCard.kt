/*
 * A page-library card that shows one TempBillListResponse in the item_temp_bill_list layout and,
 * when tapped, opens the temporary-charge bill detail screen with the bill's id.
 */
package com.belberio.norvatro.work.tempCharge.viewModel

import android.view.View
import com.belberio.norvatro.work.LayoutResIds
import com.belberio.norvatro.work.databinding.ItemTempBillListBinding
import com.belberio.norvatro.work.tempCharge.model.TempBillListResponse
import com.belberio.lib.page.adapter.PageViewHolder
import com.belberio.lib.page.card.CardItem
import com.belberio.lib.page.group.CardGroupViewModel
import com.belberio.lib.page.model.CardModel
import router.Router

class TempBillListCard(model: CardModel<TempBillListResponse>, viewGroupViewModel: CardGroupViewModel) :
  CardItem<CardModel<TempBillListResponse>>(model, viewGroupViewModel) {
  override fun getLayoutId(): Int {
    return LayoutResIds.item_temp_bill_list
  }

  override fun onItemClick(view: View, position: Int) {
    super.onItemClick(view, position)
    // model.item may be null, and then billId is passed on as null.
    Router.getInstance()
      .build("/work/go/temp_charge/detail")
      .withString("billId", model.item?.id)
      .navigation()
  }

  override fun bindViewHolder(viewHolder: PageViewHolder) {
    // Returns without binding when the holder has no ItemTempBillListBinding;
    // executePendingBindings applies the new item at once, so a recycled row does not briefly show
    // the previous bill.
    val binding = viewHolder.bind<ItemTempBillListBinding>() ?: return
    binding.item = model.item
    binding.executePendingBindings()
  }
}
