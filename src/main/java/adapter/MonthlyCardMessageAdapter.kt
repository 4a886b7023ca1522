/*
 * For each row BRVAH binds, convert writes the item's title and value into the two text views of
 * item_monthly_card_message.
 */
package adapter

import com.belberio.norvatro.work.R
import com.belberio.norvatro.work.parkingMonthlyCard.model.CardInfoItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** The monthly card's information rows: a title and its value. */
class MonthlyCardMessageAdapter : BaseQuickAdapter<CardInfoItem, BaseViewHolder>(R.layout.item_monthly_card_message) {
    override fun convert(holder: BaseViewHolder, item: CardInfoItem) {
        // A null title or value becomes an empty string, which leaves that view blank for the row.
        holder.setText(R.id.tvMessageTitle, item.title.orEmpty())
        holder.setText(R.id.tvMessageValue, item.value.orEmpty())
    }
}
