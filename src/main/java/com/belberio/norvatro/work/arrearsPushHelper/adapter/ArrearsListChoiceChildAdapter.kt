/*
 * Binds each filter option to a text view whose selected state mirrors the model's selected flag,
 * and forwards debounced taps to the listener along with the tapped item.
 */
package com.belberio.norvatro.work.arrearsPushHelper.adapter

import android.widget.TextView
import app.res.LayoutResourceIds
import app.res.ResourceIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belberio.norvatro.work.arrearsPushHelper.model.ArrearsFilterModel
import ui.setOnDebouncedClickListener

/**
 * 筛选列表
 */
class ArrearsListChoiceChildAdapter(
    val listener: ArrearsChoiceListener,
) : BaseQuickAdapter<ArrearsFilterModel, BaseViewHolder>(LayoutResourceIds.item_arrears_choice_child) {

    override fun convert(holder: BaseViewHolder, item: ArrearsFilterModel) {
        val textView = holder.getView<TextView>(ResourceIds.tv_choice_name)
        textView.text = item.name
        // Selection styling follows item.selected only when a row is bound, so a change to the
        // flag shows up only after the row is rebound.
        textView.isSelected = item.selected
        textView.setOnDebouncedClickListener {
            listener.onChildChoice(item, this)
        }
    }
}
