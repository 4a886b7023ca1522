/*
 * Binds a plan item as its category plus a detail line that joins its children's categories with
 * "、".
 */
package com.belberio.norvatro.work.decorate.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belberio.norvatro.work.R
import com.belberio.norvatro.work.decorate.bean.PermitPlanItem

class PermitPlanAdapter : BaseQuickAdapter<PermitPlanItem, BaseViewHolder>(R.layout.item_permit_plan) {
  override fun convert(holder: BaseViewHolder, item: PermitPlanItem) {
    holder.setText(R.id.tv_text, item.category)
      .setText(R.id.tv_detail, item.list?.joinToString("、") { it.category.orEmpty() })
  }
}
