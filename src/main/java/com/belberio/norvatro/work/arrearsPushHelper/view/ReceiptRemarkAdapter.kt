package com.belberio.norvatro.work.arrearsPushHelper.view

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belberio.norvatro.work.R
import com.belberio.norvatro.work.arrearsPushHelper.model.ReceiptRemark

/** The receipt remarks shown under the pay code: the asset and what was noted for it. */
class ReceiptRemarkAdapter : BaseQuickAdapter<ReceiptRemark, BaseViewHolder>(R.layout.item_receipt_remark) {
    override fun convert(holder: BaseViewHolder, item: ReceiptRemark) {
        holder.setText(R.id.tv_asset_name, item.assetName)
        holder.setText(R.id.tv_remark, item.remark)
    }
}
