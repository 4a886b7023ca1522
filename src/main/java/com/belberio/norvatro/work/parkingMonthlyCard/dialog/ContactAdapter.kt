/*
 * Binds each UserInfoItem to one row of the contact sheet list; ContactBottomSheet creates this
 * adapter and fills it with the items to show.
 */
package com.belberio.norvatro.work.parkingMonthlyCard.dialog

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.belberio.norvatro.work.LayoutResIds
import com.belberio.norvatro.work.databinding.ItemContactMonthCardSheetLayoutBinding
import com.belberio.norvatro.work.parkingMonthlyCard.model.UserInfoItem

class ContactAdapter : BaseQuickAdapter<UserInfoItem, BaseDataBindingHolder<ItemContactMonthCardSheetLayoutBinding>>(LayoutResIds.itemContactMonthCardSheetLayout) {
    override fun convert(holder: BaseDataBindingHolder<ItemContactMonthCardSheetLayoutBinding>, item: UserInfoItem) {
        // The safe call skips a row whose holder yields no binding; otherwise the row's data is
        // handed to the layout's item variable.
        holder.dataBinding?.item = item
    }
}
