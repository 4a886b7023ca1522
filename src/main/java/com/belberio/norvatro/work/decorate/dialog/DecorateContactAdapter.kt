/*
 * Binds each DecorateContactItem to one row of item_decorate_contact_sheet_layout through data
 * binding, and serves as the list adapter that DecorateContactBottomSheet puts into its layout.
 */
package com.belberio.norvatro.work.decorate.dialog

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.belberio.norvatro.work.R
import com.belberio.norvatro.work.databinding.ItemDecorateContactSheetLayoutBinding
import com.belberio.norvatro.work.decorate.bean.DecorateContactItem

class DecorateContactAdapter :
    BaseQuickAdapter<DecorateContactItem, BaseDataBindingHolder<ItemDecorateContactSheetLayoutBinding>>(
        R.layout.item_decorate_contact_sheet_layout
    ) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemDecorateContactSheetLayoutBinding>,
        item: DecorateContactItem
    ) {
        // When the holder has no binding, the row is left unbound.
        holder.dataBinding?.item = item
    }
}
