/*
 * Lists device type search results by their showPath and colors the parts that match keyword. The
 * caller may change keyword between searches. The new value is used as rows are bound again, so
 * visible rows keep the old highlight until rebound.
 */
package com.belberio.norvatro.task.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belberio.norvatro.task.R
import com.belberio.norvatro.task.bean.DeviceTypeSearchBean
import com.belberio.lib.common.utils.StringUtils
import app.res.ColorRes

class DeviceTypeSearchAdapter(var keyword: String = "") :
    BaseQuickAdapter<DeviceTypeSearchBean, BaseViewHolder>(R.layout.item_task_device_type_search) {
    override fun convert(holder: BaseViewHolder, item: DeviceTypeSearchBean) {
        holder.setText(
            R.id.show_path_text,
            StringUtils.highlightWords(item.showPath, keyword, ColorRes.highlightColor)
        )
    }
}
