/*
 * Adapter listing house notes; each row shows the note's title and its creation time as text.
 */
package work.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belberio.norvatro.work.LayoutResIds
import com.belberio.norvatro.work.WorkResourceIds
import com.belberio.norvatro.work.houseFiles.api.bean.HouseNote

class HouseNoteAdapter : BaseQuickAdapter<HouseNote, BaseViewHolder>(LayoutResIds.itemHouseNote) {
    /**
     * 实现此方法用于将数据绑定到 ViewHolder。
     *
     * @param holder ViewHolder 实例。
     * @param item 绑定的数据项。
     */
    override fun convert(holder: BaseViewHolder, item: HouseNote) {
        // createTime is shown exactly as supplied, with no date formatting here.
        holder.setText(WorkResourceIds.tvAreaDescription, item.title)
            .setText(WorkResourceIds.tvDate, item.createTime)
    }

}
