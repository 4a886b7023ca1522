/*
 * Binds a LeftRightTextModel to the record detail header card and drives a status tip from its
 * bizValue, which is parsed as a bill status code to pick the tip's visibility, color and label
 * through StatusMapper.
 */
package com.belberio.norvatro.work.chargeRecord.viewModel

import android.view.View
import com.belberio.norvatro.work.R
import com.belberio.norvatro.work.databinding.CardRecordDetailHeaderBinding
import com.belberio.lib.common.constant.BillStatus
import com.belberio.lib.common.page.card.model.LeftRightTextModel
import com.belberio.lib.page.adapter.PageViewHolder
import com.belberio.lib.page.card.CardItem
import com.belberio.lib.page.group.CardGroupViewModel
import com.belberio.lib.page.model.CardModel
import app.status.StatusMapper

class RecordDetailHeaderCard(
    cardViewModel: CardModel<LeftRightTextModel>,
    model: CardGroupViewModel,
): CardItem<CardModel<LeftRightTextModel>>(cardViewModel, model) {

    override fun getLayoutId(): Int {

        return R.layout.card_record_detail_header
    }

    override fun bindViewHolder(viewHolder: PageViewHolder) {

        (viewHolder.bind() as CardRecordDetailHeaderBinding?)?.run {

            item = model.item
            val bizValueStr = model.item?.bizValue
            // When bizValue is null, the tip's visibility, color and text are left untouched.
            if (bizValueStr != null) {
                val statusInt = bizValueStr.toIntOrNull()
                // Only paid, not paid and expired codes show the tip; for example, bizValue "abc"
                // parses to null, which hides the tip and still sets the UNKNOWN color and label.
                tvTips.visibility = if (statusInt == BillStatus.PAID.value
                    || statusInt == BillStatus.NOT_PAID.value
                    || statusInt == BillStatus.EXPIRED.value) View.VISIBLE else View.GONE
                tvTips.setTextColor(StatusMapper.getBillStatusColor(statusInt ?: BillStatus.UNKNOWN.value))
                tvTips.text = StatusMapper.getBillStatusLabel(statusInt ?: BillStatus.UNKNOWN.value)
            }
            executePendingBindings()
        }
    }
}
