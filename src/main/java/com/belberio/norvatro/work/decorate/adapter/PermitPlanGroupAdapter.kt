package com.belberio.norvatro.work.decorate.adapter

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belberio.norvatro.work.R
import com.belberio.norvatro.work.decorate.bean.PermitPlanItem

class PermitPlanGroupAdapter :
  BaseQuickAdapter<PermitPlanItem, BaseViewHolder>(R.layout.item_permit_plan_group) {
  override fun convert(holder: BaseViewHolder, item: PermitPlanItem) {
    holder.setText(R.id.tv_text, item.category)
    // A null list clears the nested adapter, so a recycled holder does not keep the previous row's
    // adapter and items.
    item.list?.let {
      // A new child adapter is created on every bind rather than reused across recycled rows.
      val adapter = PermitPlanAdapter()
      holder.getView<RecyclerView>(R.id.rv_list).adapter = adapter
      adapter.setList(it.toMutableList())
    } ?: run {
      holder.getView<RecyclerView>(R.id.rv_list).adapter = null
    }
  }
}
