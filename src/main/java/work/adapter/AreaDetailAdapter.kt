/*
 * RecyclerView adapter that shows each AreaDetail as a row, with its title and value in two text
 * views of the area-detail layout.
 */
package work.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belberio.norvatro.work.LayoutResIds
import com.belberio.norvatro.work.WorkResourceIds
import com.belberio.norvatro.work.houseFiles.adpater.AreaDetail

class AreaDetailAdapter : BaseQuickAdapter<AreaDetail, BaseViewHolder>(LayoutResIds.itemAreaDetail) {
    /**
     * 实现此方法用于将数据绑定到 ViewHolder。
     *
     * @param holder ViewHolder 实例。
     * @param item 绑定的数据项。
     */
    override fun convert(holder: BaseViewHolder, item: AreaDetail) {
        // setText returns the holder, so one row's calls chain together.
        holder.setText(WorkResourceIds.tvAreaDescription, item.areaTitle)
            .setText(WorkResourceIds.tvAreaValue, item.areaValue)
    }

}
