/*
 * BRVAH calls convert for each bound row and fills the item layout's title and value views from
 * one item.
 */
package adapter

import com.belberio.norvatro.work.R
import com.belberio.norvatro.work.equipment.model.BaseInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** Rows of a device's details: a title and its value. */
class InfoAdapter : BaseQuickAdapter<BaseInfo, BaseViewHolder>(R.layout.item_equipment_info) {
    override fun convert(holder: BaseViewHolder, item: BaseInfo) {
        // A null title or value is shown as empty text.
        holder.setText(R.id.tvInfoTitle, item.title.orEmpty())
        holder.setText(R.id.tvInfoValue, item.value.orEmpty())
    }
}
