/*
 * Binds device choices to list rows. Parts of the equipment name that match keyword are drawn in
 * the shared highlight color, and the space name appears beneath. Because keyword is a var, a
 * search screen can change it. Rows already on screen show the new value only once they are bound
 * again.
 */
package com.belberio.norvatro.task.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belberio.norvatro.task.R
import com.belberio.lib.common.bean.workorder.ChoiceDeviceBean
import com.belberio.lib.common.utils.StringUtils
import app.res.ColorRes

class ChoiceDeviceAdapter(var keyword: String = "") :
    BaseQuickAdapter<ChoiceDeviceBean, BaseViewHolder>(R.layout.item_task_choice_device) {

    override fun convert(holder: BaseViewHolder, item: ChoiceDeviceBean) {
        holder.setText(
            R.id.equipment_name_text, StringUtils.highlightWords(
                item.equipmentName, keyword, ColorRes.highlightColor
            )
        )
            .setText(R.id.space_name_text, item.spaceName)
            .setGone(R.id.equipment_name_text, item.equipmentName.isNullOrEmpty())
            .setGone(R.id.space_name_text, item.spaceName.isNullOrEmpty())
    }

}
