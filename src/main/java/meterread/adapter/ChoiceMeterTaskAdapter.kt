package meterread.adapter

import androidx.constraintlayout.widget.ConstraintLayout
import app.paging2.PagedLoadMoreAdapter
import app.res.ColorRes
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belberio.norvatro.work.R
import com.belberio.norvatro.work.meterRead.api.ChoiceMeterTaskItem

/**
 * Binds each paged meter-reading task into a list row: title, type, status and start time in the
 * primary color, the arrears tag shown only when taskSituationType is 2, and the row selected when
 * isChecked.
 */
class ChoiceMeterTaskAdapter : PagedLoadMoreAdapter<ChoiceMeterTaskItem>(R.layout.work_meter_read_constrction_item) {

    override fun convert(holder: BaseViewHolder, item: ChoiceMeterTaskItem) {
        // 设置界面值
        holder.setText(R.id.message_title, item.planName)
            .setText(R.id.message_meter_site, item.type)
            .setText(R.id.message_read_num, item.statusType)
            .setVisible(R.id.arrears_tag, item.taskSituationType == 2)
            .setText(R.id.message_submit_time, item.startTime)
            .setTextColorRes(R.id.message_submit_time, ColorRes.primary)

        // Set on every bind, false included, since recycled holders would otherwise keep a
        // previous item's selection.
        holder.getView<ConstraintLayout>(R.id.meter_read_layout).isSelected = item.isChecked
    }
}
