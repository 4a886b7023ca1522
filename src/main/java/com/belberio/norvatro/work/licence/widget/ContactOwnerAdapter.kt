/*
 * Binds a list of OwnerContact items into rows built from the contact-sheet item layout.
 */
package com.belberio.norvatro.work.licence.widget

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.belberio.norvatro.work.LayoutResIds
import com.belberio.norvatro.work.databinding.ItemContactSheetLayoutBinding
import com.belberio.norvatro.work.licence.repository.OwnerContact

class ContactOwnerAdapter :
    BaseQuickAdapter<OwnerContact, BaseDataBindingHolder<ItemContactSheetLayoutBinding>>(
        LayoutResIds.item_contact_sheet_layout
    ) {
    /**
     * The item is handed to the row's data binding, so the layout's binding expressions pick which
     * contact fields are shown.
     */
    override fun convert(holder: BaseDataBindingHolder<ItemContactSheetLayoutBinding>, item: OwnerContact) {
        // dataBinding is null when the row view has no binding, and then the row is left unbound.
        holder.dataBinding?.setItem(item)
    }
}
