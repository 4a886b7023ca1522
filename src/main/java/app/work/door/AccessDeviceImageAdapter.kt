/*
 * List adapter that binds each access device's name, status colour, open-mode text and icon, and
 * shows or hides the door-open view according to whether the item is opening.
 */
package app.work.door

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belberio.norvatro.work.LayoutResIds
import com.belberio.norvatro.work.WorkResourceIds
import com.belberio.norvatro.work.doorOpen.model.AccessDeviceBean
import dooropen.DoorOpenAnimator

class AccessDeviceImageAdapter : BaseQuickAdapter<AccessDeviceBean, BaseViewHolder>(
    LayoutResIds.itemAccessDeviceImage,
) {
    override fun convert(holder: BaseViewHolder, item: AccessDeviceBean) {
        holder
            .setText(WorkResourceIds.tvDeviceName, item.getDisplayName())
            .setTextColorRes(WorkResourceIds.tvDeviceName, item.getStatusResId())
            .setText(WorkResourceIds.tvOpenMode, item.getOpenModeText())

        // With no icon the image is cleared, because a recycled holder may still show the last
        // bound item's icon.
        item.getIconResId()?.let {
            holder.setImageResource(WorkResourceIds.ivDeviceIcon, it)
        } ?: holder.setImageDrawable(WorkResourceIds.ivDeviceIcon, null)
        // This runs on every bind, so a recycled holder shows the current item's opening state and
        // not the previous one.
        DoorOpenAnimator().setOpenDoorVisible(
            holder.getView(WorkResourceIds.doorOpenView),
            item.isOpening()
        )
    }
}
