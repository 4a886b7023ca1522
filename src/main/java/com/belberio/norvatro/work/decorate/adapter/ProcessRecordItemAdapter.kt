/*
 * Leaf adapter for the child records nested in ProcessRecordAdapter rows. Each row binds only one
 * text view, using the text the item formats for itself.
 */
package com.belberio.norvatro.work.decorate.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belberio.norvatro.work.R
import com.belberio.norvatro.work.decorate.bean.ProcessChildRecordItem

class ProcessRecordItemAdapter :
  BaseQuickAdapter<ProcessChildRecordItem, BaseViewHolder>(R.layout.item_process_record_child) {

  private val adapter by lazy { ProcessRecordItemAdapter() }

  override fun convert(holder: BaseViewHolder, item: ProcessChildRecordItem) {
    holder.setText(R.id.tv_text, item.formatContent())
  }
}
