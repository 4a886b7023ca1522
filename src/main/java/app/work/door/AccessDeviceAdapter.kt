/*
 * List adapter that binds each access device's display name, status-based name colour and
 * open-mode text into its item layout, with drag support from DraggableModule.
 */
package app.work.door

import com.chad.library.adapter.base.module.DraggableModule
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belberio.norvatro.work.LayoutResIds
import com.belberio.norvatro.work.WorkResourceIds
import com.belberio.norvatro.work.doorOpen.model.AccessDeviceBean

class AccessDeviceAdapter : BaseQuickAdapter<AccessDeviceBean, BaseViewHolder>(
    LayoutResIds.itemAccessDevice,
), DraggableModule {
    /**
     * The status id is applied as a colour resource to the name text.
     */
    override fun convert(holder: BaseViewHolder, item: AccessDeviceBean) {
        holder
            .setText(WorkResourceIds.tvDeviceName, item.getDisplayName())
            .setTextColorRes(WorkResourceIds.tvDeviceName, item.getStatusResId())
            .setText(WorkResourceIds.tvOpenMode, item.getOpenModeText())
    }
}
