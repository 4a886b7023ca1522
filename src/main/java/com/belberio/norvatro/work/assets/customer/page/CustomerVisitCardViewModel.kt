/*
 * Card view model for the customer's last visit record. It writes the date, comment, score and
 * butler info text through the view holder and hides the score and its label when there is no
 * score. A debounced tap on the card starts the record's url through the router. The item is also
 * set as the binding's viewModel once the lifecycle owner is attached.
 */
package com.belberio.norvatro.work.assets.customer.page

import com.belberio.norvatro.work.LayoutResIds
import com.belberio.norvatro.work.WorkResourceIds
import com.belberio.norvatro.work.assets.api.bean.LastClientVisitRecordVO
import com.belberio.norvatro.work.databinding.LayoutCardCustomerVisitBinding
import com.belberio.lib.base.router.createRouter
import com.belberio.lib.page.adapter.PageViewHolder
import com.belberio.lib.page.card.CardItem
import com.belberio.lib.page.group.CardGroupViewModel
import com.belberio.lib.page.model.CardModel
import ui.setOnDebouncedClickListener

class CustomerVisitCardViewModel(
    cardModel: CardModel<LastClientVisitRecordVO>,
    groupViewModel: CardGroupViewModel
) : CardItem<CardModel<LastClientVisitRecordVO>>(
    cardModel,
    groupViewModel
) {

    companion object {}

    override fun getLayoutId(): Int = LayoutResIds.layout_card_customer_visit

    override fun bindViewHolder(viewHolder: PageViewHolder) {
        val binding =
            viewHolder.bind() as LayoutCardCustomerVisitBinding? ?: return
        val item = model.item ?: return
        // A null score is written as the text 0.0, but both score views are hidden for null or
        // 0.0, so a visit scored 4.5 shows 4.5 while an unscored visit shows no score at all.
        viewHolder
            .setText(WorkResourceIds.textDate, item.dateStr)
            .setText(WorkResourceIds.textComment, item.comment)
            .setText(WorkResourceIds.textScore, (item.score ?: 0.0).toString())
            .setText(WorkResourceIds.textButlerInfo, item.butlerInfoStr)
            .setGone(WorkResourceIds.textScore, item.score == 0.0 || item.score == null)
            .setGone(WorkResourceIds.scoreLabel, item.score == 0.0 || item.score == null)

        binding.cardView.setOnDebouncedClickListener {
            createRouter(item.url).start()
        }

        viewHolder.lifecycleOwner {
            binding.lifecycleOwner = it
        }
        binding.viewModel = item
        binding.executePendingBindings()
    }

}
