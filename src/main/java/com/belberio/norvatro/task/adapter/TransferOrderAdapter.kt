/*
 * Binds TransferOrderItem rows in a load-more list. The problem area shows either the text
 * description or an audio view, with text taking priority. The remaining fields are set in one
 * chained call, where statusFromName maps the status key to a background.
 */
package com.belberio.norvatro.task.adapter

import android.text.TextUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belberio.norvatro.task.LayoutIds
import com.belberio.norvatro.task.ViewIds
import com.belberio.norvatro.task.bean.transfer.TransferOrderItem
import app.task.statusFromName
import loadmore.BaseLoadMoreAdapter

class TransferOrderAdapter: BaseLoadMoreAdapter<TransferOrderItem>(LayoutIds.itemTransferOrder) {
    override fun convert(holder: BaseViewHolder, item: TransferOrderItem) {
        // Order matters: a row with both a description and audio shows only the text, and audio
        // appears only when the description is empty or null.
        when {
            !TextUtils.isEmpty(item.problemDesc) -> {
                holder.setVisible(ViewIds.problemDescText, true)
                holder.setVisible(ViewIds.audioView, false)
                holder.setText(ViewIds.problemDescText, item.problemDesc)
            }

            !TextUtils.isEmpty(item.audioUrl) -> {
                holder.setVisible(ViewIds.problemDescText, false)
                holder.setVisible(ViewIds.audioView, true)

            }

            else -> {
                // 什么都没有的情况下，默认显示问题描述控件
                holder.setVisible(ViewIds.problemDescText, true)
                holder.setVisible(ViewIds.audioView, false)
                // The text is cleared explicitly so a recycled view does not keep an earlier
                // order's description.
                holder.setText(ViewIds.problemDescText, "")
            }
        }
        holder
            .setText(ViewIds.transferTypeText, item.transferTypeText())
            .setBackgroundResource(ViewIds.transferTypeText, item.transferTypeTextRes())
            .setText(ViewIds.classifyNameText, item.classifyName)
            .setText(ViewIds.statusNameText, item.statusName)
            .setBackgroundResource(ViewIds.statusNameText, statusFromName(item.statusKey))
            .setText(ViewIds.addressText, item.getFullAddress())
            .setText(ViewIds.createTimeText, item.createTime)
    }
}
