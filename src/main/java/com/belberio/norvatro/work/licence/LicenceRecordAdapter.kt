/*
 * Binds each LicenceRecord of a paged list into item_goods_list through data binding.
 */
package com.belberio.norvatro.work.licence

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.belberio.norvatro.work.R
import com.belberio.norvatro.work.databinding.ItemGoodsListBinding
import com.belberio.norvatro.work.licence.repository.LicenceRecord
import loadmore.DataBindingPageAdapter

class LicenceRecordAdapter :
  DataBindingPageAdapter<ItemGoodsListBinding, LicenceRecord>(R.layout.item_goods_list) {
  override fun convert(holder: BaseDataBindingHolder<ItemGoodsListBinding>, item: LicenceRecord) {
    val binding = holder.dataBinding
    // A holder without a binding is left untouched. executePendingBindings applies the new item at
    // once, so a recycled row does not briefly show the previous record.
    if (binding != null) {
      binding.item = item
      binding.executePendingBindings()
    }
  }
}
