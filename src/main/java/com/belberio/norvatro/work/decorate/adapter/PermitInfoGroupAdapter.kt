/*
 * Renders a permit info group as a title over a nested list. Each bind gives the row's inner
 * RecyclerView a fresh PermitInfoAdapter filled with the group's contents.
 */
package com.belberio.norvatro.work.decorate.adapter

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belberio.norvatro.work.R
import com.belberio.norvatro.work.decorate.bean.PermitInfoGroup

class PermitInfoGroupAdapter :
  BaseQuickAdapter<PermitInfoGroup, BaseViewHolder>(R.layout.item_permit_info_group) {
  override fun convert(holder: BaseViewHolder, item: PermitInfoGroup) {
    holder.setText(R.id.tv_text, item.title)
    // Null contents get an empty nested list, so a recycled view never shows the
    // previous group's entries.
    item.contents?.let {
      val adapter = PermitInfoAdapter()
      holder.getView<RecyclerView>(R.id.rv_list).adapter = adapter
      // toMutableList makes a new list, so the nested adapter does not hold the group's own list.
      adapter.setList(it.toMutableList())
    } ?: run {
      holder.getView<RecyclerView>(R.id.rv_list).adapter = PermitInfoAdapter()
    }
  }
}
