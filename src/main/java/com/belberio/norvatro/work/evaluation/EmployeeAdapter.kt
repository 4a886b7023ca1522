/*
 * Binds employee rows in a filterable list. Each EmployeeModel fills three text views and a
 * portrait, and the portrait is loaded through Glide only when an avatar URL exists.
 */
package com.belberio.norvatro.work.evaluation

import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belberio.norvatro.work.LayoutResIds
import com.belberio.norvatro.work.WorkResourceIds
import com.belberio.lib.image.glide.GlideUtil
import filter.adapter.FilterBaseAdapter

class EmployeeAdapter :
    FilterBaseAdapter<EmployeeModel>(LayoutResIds.item_employee) {

    /**
     * Called once per visible row. A null butlerUserInfo sets the name text to null rather than
     * skipping the row.
     */
    override fun convertItem(holder: BaseViewHolder, item: EmployeeModel) {
        holder.apply {
            setText(WorkResourceIds.tip, item.visibleButlerName)
            setText(WorkResourceIds.tv_employee_name, item.butlerUserInfo?.butlerName)
            // The view with the phone id is filled with branchGridNames, not with a phone number.
            setText(WorkResourceIds.tv_employee_phone, item.branchGridNames)
            // With no avatar the ImageView is cleared, so a recycled row does not keep the previous
            // employee's portrait.
            item.butlerUserInfo?.avatarUrl?.let {
                GlideUtil.loadImage(
                    context,
                    getView<ImageView>(WorkResourceIds.butler_portrait),
                    it
                )
            } ?: getView<ImageView>(WorkResourceIds.butler_portrait).setImageDrawable(null)
        }
    }
}
