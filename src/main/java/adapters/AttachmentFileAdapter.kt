package adapters

import com.belberio.norvatro.work.R
import com.belberio.norvatro.work.equipment.model.PhotoItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** The device's documents by name; a tap previews one (set by the caller). */
class AttachmentFileAdapter : BaseQuickAdapter<PhotoItem, BaseViewHolder>(R.layout.item_equipment_file) {
    override fun convert(holder: BaseViewHolder, item: PhotoItem) {
        holder.setText(R.id.tvEquipmentFile, item.name.orEmpty())
    }
}
