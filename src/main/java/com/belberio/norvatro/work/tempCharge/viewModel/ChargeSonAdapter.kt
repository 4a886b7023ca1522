/*
 * Shows ChargeSon rows, colouring the name and code with the item's own text colour, showing
 * either the full or the short name, and hiding the check mark on items that are not selected.
 */
package com.belberio.norvatro.work.tempCharge.viewModel

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.belberio.norvatro.work.LayoutResIds
import com.belberio.norvatro.work.WorkResourceIds
import com.belberio.norvatro.work.databinding.ItemChargeSonBinding
import com.belberio.norvatro.work.tempCharge.model.ChargeSon

/**
 * showFullName is fixed for each adapter instance, so switching between full and short names needs
 * a new adapter.
 */
class ChargeSonAdapter(
  private val showFullName: Boolean = false
) :
  BaseQuickAdapter<ChargeSon, BaseDataBindingHolder<ItemChargeSonBinding>>(
    layoutResId = LayoutResIds.item_charge_son,
    data = null
  ) {

  override fun convert(
    holder: BaseDataBindingHolder<ItemChargeSonBinding>,
    item: ChargeSon
  ) {
    // Both colours come from formattedTextColor, so name and code always match; setGone removes
    // the check icon from the layout when selected is false.
    holder.setTextColorRes(WorkResourceIds.tv_name, item.formattedTextColor())
      .setTextColorRes(WorkResourceIds.tv_code, item.formattedTextColor())
      .setText(WorkResourceIds.tv_name, if (showFullName) item.fullName else item.name)
      .setText(WorkResourceIds.tv_code, item.code)
      .setGone(WorkResourceIds.iv_selected, !item.selected)
  }
}
