/*
 * House-note list on the same item layout that also labels notes with status 0 and shows the note
 * indicator on every row.
 */
package work.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belberio.norvatro.work.LayoutResIds
import com.belberio.norvatro.work.StringIds
import com.belberio.norvatro.work.WorkResourceIds
import com.belberio.norvatro.work.houseFiles.api.bean.HouseNote

class HouseNoteStatusAdapter : BaseQuickAdapter<HouseNote, BaseViewHolder>(LayoutResIds.itemHouseNote) {
    /**
     * 实现此方法用于将数据绑定到 ViewHolder。
     *
     * @param holder ViewHolder 实例。
     * @param item 绑定的数据项。
     */
    override fun convert(holder: BaseViewHolder, item: HouseNote) {
        holder.setText(WorkResourceIds.tvAreaDescription, item.title)
            .setText(WorkResourceIds.tvDate, item.createTime)
            .setText(
                WorkResourceIds.tvContentType,
                if (item.status == 0) context.getString(StringIds.noteStatusLabel) else ""
            )
        // Made visible on every bind, whatever the status.
        holder.getView<View>(WorkResourceIds.viewNoteIndicator).visibility = View.VISIBLE
    }
}
