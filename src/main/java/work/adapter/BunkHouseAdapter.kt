/*
 * Adapter that binds each BunkHouseInfo to a row, putting its title in the description text view
 * and its content in the value text view.
 */
package work.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belberio.norvatro.work.LayoutResIds
import com.belberio.norvatro.work.WorkResourceIds
import com.belberio.norvatro.work.houseFiles.api.bean.BunkHouseInfo

class BunkHouseAdapter : BaseQuickAdapter<BunkHouseInfo, BaseViewHolder>(LayoutResIds.itemBunkHouse) {
    /**
     * 实现此方法用于将数据绑定到 ViewHolder。
     *
     * @param holder ViewHolder 实例。
     * @param item 绑定的数据项。
     */
    override fun convert(holder: BaseViewHolder, item: BunkHouseInfo) {
        // Text comes from the bean's getter methods; both ids must exist in the bunk-house item
        // layout.
        holder.setText(WorkResourceIds.tvAreaDescription, item.getTitle())
            .setText(WorkResourceIds.tvContentValue, item.getContent())
    }

}
