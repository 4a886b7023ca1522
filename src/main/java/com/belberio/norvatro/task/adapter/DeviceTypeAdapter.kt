/*
 * Shows each device type result as a row holding only its showPath. Unlike
 * DeviceTypeSearchAdapter, it highlights no keyword.
 */
package com.belberio.norvatro.task.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belberio.norvatro.task.R
import com.belberio.norvatro.task.bean.DeviceTypeSearchBean

class DeviceTypeAdapter :
    BaseQuickAdapter<DeviceTypeSearchBean, BaseViewHolder>(R.layout.item_task_device_type) {
    override fun convert(holder: BaseViewHolder, item: DeviceTypeSearchBean) {
        holder.setText(R.id.device_type_name_text, item.showPath)
    }
}
