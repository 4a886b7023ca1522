/*
 * Binds one ChargeRecordListResponse to a list row in a card page and, when the row is tapped,
 * routes to the charge record detail screen with that record's transId passed as the transactionId
 * extra.
 */
package com.belberio.norvatro.work.chargeRecord.viewModel

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.norvatro.work.R
import com.belberio.norvatro.work.chargeRecord.model.ChargeRecordListResponse
import com.belberio.norvatro.work.databinding.ItemChargeRecordListBinding
import com.belberio.lib.page.adapter.PageViewHolder
import com.belberio.lib.page.card.CardItem
import com.belberio.lib.page.group.CardGroupViewModel
import com.belberio.lib.page.model.CardModel

class ChargeRecordListCard(
    cardViewModel: CardModel<ChargeRecordListResponse>,
    model: CardGroupViewModel
) : CardItem<CardModel<ChargeRecordListResponse>>(cardViewModel, model) {

    override fun getLayoutId(): Int {
        return R.layout.item_charge_record_list
    }

    override fun onItemClick(view: View, position: Int) {
        super.onItemClick(view, position)
        // A null item or transId still navigates and passes the text null, because toString on a
        // null value returns that string.
        ARouter.getInstance().build("/work/go/charge_record/record/detail")
            .withString("transactionId", (model.item?.transId).toString())
            .navigation()
    }

    override fun bindViewHolder(viewHolder: PageViewHolder) {
        (viewHolder.bind() as ItemChargeRecordListBinding?)?.run {
            item = model.item
            // Applies the binding now so a recycled row shows this item at once.
            executePendingBindings()
        }
    }
}
