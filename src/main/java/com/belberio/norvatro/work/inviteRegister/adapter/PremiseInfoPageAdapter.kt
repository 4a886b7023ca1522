/*
 * Binds each house of a paged premise list into a row showing building, unit and room number plus
 * a status text, and the adapter supports loading more pages.
 */
package com.belberio.norvatro.work.inviteRegister.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belberio.norvatro.work.R
import com.belberio.norvatro.work.inviteRegister.api.bean.PremiseInfoPageItem
import com.belberio.lib.utils.Logger
import com.chad.library.adapter.base.module.LoadMoreModule

class PremiseInfoPageAdapter : BaseQuickAdapter<PremiseInfoPageItem, BaseViewHolder>(R.layout.item_premise_info_page),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: PremiseInfoPageItem) {
        Logger.d("RegisterInvite", item.toString())
        holder.setText(
            R.id.house_info,
            "${item.buildName} ${item.unitName} ${item.houseNum}"
        )
        val tvStatus = holder.getView<TextView>(R.id.tv_house_status)
        // The ready text appears only while fewer customers have registered than the total, e.g. 2
        // of 3; at 3 of 3 it is cleared.
        if (item.customerRegisterNum < item.customerTotal) {
            tvStatus.setText(R.string.invite_house_ready)
        } else {
             tvStatus.text = ""
        }
    }
}
