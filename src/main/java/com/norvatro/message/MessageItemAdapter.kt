/*
 * Binds each MessageInfo into a LayoutRes.itemMessage row by setting the binding's item and a
 * relative time text computed from notifyTimeLong.
 */
package com.norvatro.message

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.belberio.lib.common.service.bean.MessageInfo
import com.belberio.lib.common.utils.DateUtil
import com.norvatro.message.databinding.ItemMessageBinding
import loadmore.DataBindingPageAdapter

class MessageItemAdapter :
    DataBindingPageAdapter<ItemMessageBinding, MessageInfo>(LayoutRes.itemMessage) {

    override fun convert(holder: BaseDataBindingHolder<ItemMessageBinding>, item: MessageInfo) {
        holder.dataBinding?.run {
            this.item = item
            tvTime.text = DateUtil.formatRelativeTime(item.notifyTimeLong, tvTime.resources)
            // Flushes pending bindings now, so the row shows this item before it is drawn rather
            // than on a later frame.
            executePendingBindings()
        }
    }
}
