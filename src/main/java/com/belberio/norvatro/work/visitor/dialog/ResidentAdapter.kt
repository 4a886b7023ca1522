/*
 * Binds each resident row: name, type text, avatar and a divider. It forwards taps on the contact
 * view to the onItemClick callback given by the owner.
 */
package com.belberio.norvatro.work.visitor.dialog

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belberio.norvatro.work.LayoutResIds
import com.belberio.norvatro.work.WorkResourceIds
import com.belberio.norvatro.work.visitor.bean.OwnerAuditRelatedPerson
import com.belberio.lib.image.glide.GlideUtil

class ResidentAdapter(
    residents: List<OwnerAuditRelatedPerson>,
    val onItemClick: (OwnerAuditRelatedPerson) -> Unit,
) : BaseQuickAdapter<OwnerAuditRelatedPerson, BaseViewHolder>(LayoutResIds.residentItem, residents.toMutableList()) {

    override fun convert(
        holder: BaseViewHolder,
        item: OwnerAuditRelatedPerson
    ) {
        // The divider is hidden only on the last row; with 3 rows, position 2 equals itemCount
        // minus 1, so that row has none.
        val position = holder.bindingAdapterPosition
        // A null name shows as an empty string.
        holder.setText(WorkResourceIds.nameText, item.custName ?: "")
            .setText(WorkResourceIds.typeText, item.custTypeDesc)
            .setVisible(WorkResourceIds.divider, position != itemCount - 1)
        // No photo means no load, so the avatar is cleared for a recycled view.
        val photo = item.custPhoto
        if (photo != null) {
            GlideUtil.loadImage(context, holder.getView<ImageView>(WorkResourceIds.avatarImage), photo)
        } else {
            holder.getView<ImageView>(WorkResourceIds.avatarImage).setImageDrawable(null)
        }
        // The listener is set again on every bind, so a recycled row always reports its current
        // item.
        holder.getView<View>(WorkResourceIds.contactView).setOnClickListener {
            onItemClick(item)
        }
    }
}
