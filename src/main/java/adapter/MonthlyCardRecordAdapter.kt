/*
 * Each bound row reads its record from the status item, then fills the title, time and contents
 * views. When the record lists handlers, the whole title becomes one clickable span that carries
 * those handlers.
 */
package adapter

import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.widget.TextView
import com.belberio.norvatro.work.R
import com.belberio.norvatro.work.parkingMonthlyCard.card.MonthlyCardRecordClickSpan
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import parking.card.ParkingCardStatus

/**
 * The monthly card's handling records: each step's title, time and contents; a
 * step with handlers opens their contact sheet from its title.
 */
class MonthlyCardRecordAdapter : BaseQuickAdapter<ParkingCardStatus, BaseViewHolder>(R.layout.item_monthly_card_record) {
    override fun convert(holder: BaseViewHolder, item: ParkingCardStatus) {
        val record = item.getApplyItem()
        val title = SpannableString(record.title.orEmpty())
        val handlers = record.handlerList
        // Only a non-empty handler list makes the title clickable; a null or empty list leaves it
        // as plain text.
        if (!handlers.isNullOrEmpty()) {
            title.setSpan(MonthlyCardRecordClickSpan(handlers), 0, title.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Without LinkMovementMethod the TextView would not pass taps on to the click span.
            holder.getView<TextView>(R.id.tvRecordTitle).movementMethod = LinkMovementMethod.getInstance()
        }
        holder.setText(R.id.tvRecordTitle, title)
        holder.setText(R.id.tvRecordTime, record.recordTime.orEmpty())
        // Contents are joined one per line, and null contents show as blank text.
        holder.setText(R.id.tvRecordContent, record.contents?.joinToString("\n").orEmpty())
    }
}
