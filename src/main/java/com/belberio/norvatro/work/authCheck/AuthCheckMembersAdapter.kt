/*
 * Binds each OwnerListItemBean in the list to one item_view_auth_check_members row. It pushes the
 * member's picture, name, auth type label and mobile number into the row's memberInfo view.
 */
package com.belberio.norvatro.work.authCheck

import app.status.ConstantMapper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.belberio.norvatro.work.LayoutResIds
import com.belberio.norvatro.work.authCheck.model.OwnerListItemBean
import com.belberio.norvatro.work.databinding.ItemViewAuthCheckMembersBinding

class AuthCheckMembersAdapter(list: MutableList<OwnerListItemBean>?) :
    BaseQuickAdapter<OwnerListItemBean, BaseDataBindingHolder<ItemViewAuthCheckMembersBinding>>(
        LayoutResIds.item_view_auth_check_members,
        list
    ) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemViewAuthCheckMembersBinding>, item: OwnerListItemBean
    ) {

        // dataBinding is nullable, so a holder without a binding leaves the row unbound.
        // ConstantMapper turns the numeric authType into its display label.
        holder.dataBinding?.let {
            it.memberInfo.bindData(
                item.appPicture, item.userName,
                ConstantMapper.getCustTypeLabel(item.authType),
                item.mobileNumber
            )
        }
    }
}
