/*
 * Binds problem types in a load-more list. Each row shows the fault name and a checkbox that
 * mirrors the item's checked flag.
 */
package com.belberio.norvatro.task.adapter

import android.widget.CheckBox
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belberio.norvatro.task.R
import com.belberio.norvatro.task.bean.ProblemTypeBean
import loadmore.BaseLoadMoreAdapter

class ProblemTypeAdapter : BaseLoadMoreAdapter<ProblemTypeBean>(R.layout.task_item_problem_type) {
    override fun convert(holder: BaseViewHolder, item: ProblemTypeBean) {
        holder.setText(R.id.problem_name_text , item.faultName)
        // Set on every bind, so a recycled row never keeps the checkbox state of a previous item.
        holder.getView<CheckBox>(R.id.check_box).isChecked = item.checked
    }
}
