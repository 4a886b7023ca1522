/*
 * Renders temporary charge entries, switching each row between an empty placeholder and the item's
 * details depending on whether the entry has an item id.
 */
package app.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belberio.norvatro.work.LayoutResIds
import com.belberio.norvatro.work.WorkResourceIds
import com.belberio.norvatro.work.tempCharge.model.TempChargeItem

/**
 * 临时收费项目列表
 */
class TempChargeAdapter :
    BaseQuickAdapter<TempChargeItem, BaseViewHolder>(LayoutResIds.item_temp_charge) {
    override fun convert(holder: BaseViewHolder, item: TempChargeItem) {
        // A null or empty itemId shows the empty title and tip and hides the info group, name and
        // amount, while a non-empty id does the reverse. Texts are still set on hidden views, and
        // each setGone call returns the holder so the calls chain.
        holder.setGone(
            WorkResourceIds.empty_item_title,
            !item.itemId.isNullOrEmpty()
        )
            .setGone(
                WorkResourceIds.empty_item_tip,
                !item.itemId.isNullOrEmpty()
            )
            .setGone(
                WorkResourceIds.item_info_group,
                item.itemId.isNullOrEmpty()
            )
            .setText(
                WorkResourceIds.tv_item_name,
                item.itemName
            )
            .setGone(
                WorkResourceIds.tv_item_name,
                item.itemId.isNullOrEmpty()
            )
            .setText(
                WorkResourceIds.tv_input_amount,
                item.inputAmount
            )
            .setGone(
                WorkResourceIds.tv_input_amount,
                item.itemId.isNullOrEmpty()
            )
    }
}
