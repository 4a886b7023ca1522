/*
 * Shows each LocationItem's name as a single title row; the adapter keeps no selection or other
 * state.
 */
package com.belberio.norvatro.task.adapter

import location.LocationItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belberio.norvatro.task.LayoutIds
import com.belberio.norvatro.task.ViewIds

class TitleItemAdapter : BaseQuickAdapter<LocationItem, BaseViewHolder>(LayoutIds.itemTitle) {
    override fun convert(holder: BaseViewHolder, item: LocationItem) {
        holder.setText(ViewIds.titleText, item.name)
    }
}
