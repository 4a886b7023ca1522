/*
 * Binds ModifyContactsItemBean rows to item_contact_decorate_sheet_layout through data binding. It
 * also shows the check mark only for items whose isCheck is true.
 */
package com.belberio.norvatro.work.decorate.dialog

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.belberio.norvatro.work.R
import com.belberio.norvatro.work.databinding.ItemContactDecorateSheetLayoutBinding
import com.belberio.norvatro.work.decorate.bean.ModifyContactsItemBean

class ModifyContactAdapter :
    BaseQuickAdapter<ModifyContactsItemBean, BaseDataBindingHolder<ItemContactDecorateSheetLayoutBinding>>(
        R.layout.item_contact_decorate_sheet_layout
    ) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemContactDecorateSheetLayoutBinding>,
        item: ModifyContactsItemBean
    ) {
        holder.dataBinding?.item = item
        // INVISIBLE rather than GONE keeps the check mark's space, so checked and unchecked rows
        // keep the same layout.
        if (item.isCheck) holder.dataBinding?.ivCheck?.visibility = View.VISIBLE
        else holder.dataBinding?.ivCheck?.visibility = View.INVISIBLE
    }
}
