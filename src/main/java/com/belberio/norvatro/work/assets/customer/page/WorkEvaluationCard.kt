/*
 * Fills the customer work-order evaluation card with three figures: the positive evaluation count,
 * the negative evaluation count and the average score. Each figure is shown with its number
 * enlarged to 1.5 times and its one-character unit suffix left at normal size. A missing value is
 * shown as 0 or 0.0.
 */
package com.belberio.norvatro.work.assets.customer.page

import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import com.belberio.norvatro.work.LayoutResIds
import com.belberio.norvatro.work.assets.api.bean.WorkEvaluationRecordItem
import com.belberio.norvatro.work.databinding.LayoutCardCustomerWorkOrderServiceBinding
import com.belberio.lib.page.adapter.PageViewHolder
import com.belberio.lib.page.card.CardItem
import com.belberio.lib.page.group.CardGroupViewModel
import com.belberio.lib.page.model.CardModel

class WorkEvaluationCard(cardModel: CardModel<WorkEvaluationRecordItem>, groupViewModel: CardGroupViewModel) :
    CardItem<CardModel<WorkEvaluationRecordItem>>(cardModel, groupViewModel) {

    override fun getLayoutId(): Int {
        return LayoutResIds.layout_card_customer_work_order_service
    }

    override fun bindViewHolder(holder: PageViewHolder) {
        // Stops without binding if the holder's binding is null or is not this layout's binding
        // type.
        val viewBinding = holder.bind() as LayoutCardCustomerWorkOrderServiceBinding? ?: return
        // With no item, the three text views keep whatever text they already had.
        val item = model.item ?: return

        SpannableString("${item.positiveWorkEvaluation ?: 0}单").apply {
            // The large span covers everything but the last character: "12单" has length 3, so 0..2
            // ("12") is enlarged and 2..3 (the unit) stays at 1f.
            setSpan(RelativeSizeSpan(1.5f), 0, this.length - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(RelativeSizeSpan(1f), this.length - 1, this.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            viewBinding.tvGoodTicketNumber.text = this
        }

        SpannableString("${item.negativeWorkEvaluation ?: 0}单").apply {
            setSpan(RelativeSizeSpan(1.5f), 0, this.length - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(RelativeSizeSpan(1f), this.length - 1, this.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            viewBinding.tvBadTicketNumber.text = this
        }

        // The score is formatted with Kotlin's default Double text, so 4.5 gives "4.5分" and null
        // gives "0.0分".
        SpannableString("${item.averageScore ?: 0.0}分").apply {
            setSpan(RelativeSizeSpan(1.5f), 0, this.length - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(RelativeSizeSpan(1f), this.length - 1, this.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            viewBinding.tvAverageScoreNumber.text = this
        }
    }
}
