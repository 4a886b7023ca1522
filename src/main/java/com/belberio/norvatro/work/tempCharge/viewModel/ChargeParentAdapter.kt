/*
 * Shows each ChargeParent in an item_charge_parent row by passing the whole object to the row's
 * data binding, so the layout's binding expressions decide what is displayed.
 */
package com.belberio.norvatro.work.tempCharge.viewModel

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.belberio.norvatro.work.LayoutResIds
import com.belberio.norvatro.work.databinding.ItemChargeParentBinding
import com.belberio.norvatro.work.tempCharge.model.ChargeParent

class ChargeParentAdapter :
  BaseQuickAdapter<ChargeParent, BaseDataBindingHolder<ItemChargeParentBinding>>(
    layoutResId = LayoutResIds.item_charge_parent
  ) {
  override fun convert(
    holder: BaseDataBindingHolder<ItemChargeParentBinding>,
    item: ChargeParent
  ) {
    // dataBinding is nullable, so a holder without a binding is left unbound instead of failing.
    holder.dataBinding?.item = item
  }
}
