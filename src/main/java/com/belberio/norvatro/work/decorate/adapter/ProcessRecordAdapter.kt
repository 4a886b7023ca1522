/*
 * Binds process records as a timeline. Each row shows the trace name and time and checks its node
 * when isProcess is true. The top and bottom connector lines are shown only when isNotFirst and
 * isNotLast are true. Child records go into a fresh nested ProcessRecordItemAdapter.
 */
package com.belberio.norvatro.work.decorate.adapter

import android.widget.CheckedTextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belberio.norvatro.work.R
import com.belberio.norvatro.work.decorate.bean.ProcessRecordItem

class ProcessRecordAdapter :
  BaseQuickAdapter<ProcessRecordItem, BaseViewHolder>(R.layout.item_process_record) {
  override fun convert(holder: BaseViewHolder, item: ProcessRecordItem) {
    holder
      .setText(R.id.tv_text, item.traceName)
      .setText(R.id.tv_time, item.time)

    holder.getView<CheckedTextView>(R.id.iv_location).isChecked = item.isProcess
    holder.setVisible(R.id.view_top_line, item.isNotFirst)
    holder.setVisible(R.id.view_bottom_line, item.isNotLast)
    // A null showView counts as false, which leaves cl_content invisible.
    holder.setVisible(R.id.cl_content, item.showView ?: false)

    // A null contentList clears whatever nested adapter the recycled holder already had.
    item.contentList?.let {
      val adapter = ProcessRecordItemAdapter()
      holder.getView<RecyclerView>(R.id.rv_list).adapter = adapter
      adapter.setList(it.toMutableList())
    } ?: run {
      holder.getView<RecyclerView>(R.id.rv_list).adapter = null
    }
  }
}
