/*
 * Binds each TaskRecordCandidate to one data-bound list row by handing the whole record to the row
 * layout's item variable, so the layout decides which fields appear.
 */
package com.belberio.norvatro.task.work_order.detail.card

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.belberio.norvatro.task.LayoutIds
import com.belberio.norvatro.task.bean.TaskRecordCandidate
import com.belberio.norvatro.task.databinding.ItemContactWorkSheetLayoutBinding

class ContactWorkSheetAdapter : BaseQuickAdapter<TaskRecordCandidate, BaseDataBindingHolder<ItemContactWorkSheetLayoutBinding>>(LayoutIds.b0) {

    override fun convert(holder: BaseDataBindingHolder<ItemContactWorkSheetLayoutBinding>, item: TaskRecordCandidate) {
        // dataBinding can be null when the holder's view has no binding, and then the row is left
        // unbound.
        holder.dataBinding?.apply {
            this.item = item
        }
    }
}
