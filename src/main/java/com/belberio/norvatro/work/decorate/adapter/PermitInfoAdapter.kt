/*
 * Binds one PermitInfoItem to a row. Each text field is shown only when non-empty, the right arrow
 * disappears when there is no attachment, and the status image comes from statusIcon.
 */
package com.belberio.norvatro.work.decorate.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belberio.norvatro.work.R
import com.belberio.norvatro.work.decorate.bean.PermitInfoItem

class PermitInfoAdapter : BaseQuickAdapter<PermitInfoItem, BaseViewHolder>(R.layout.item_permit_info) {
  override fun convert(holder: BaseViewHolder, item: PermitInfoItem) {
    // setVisible toggles between VISIBLE and INVISIBLE, so empty fields keep their space. setGone
    // removes iv_right from the layout entirely.
    holder.setText(R.id.et_content, item.info)
      .setVisible(R.id.et_content, !item.info.isNullOrEmpty())
      .setText(R.id.et_other, item.comment)
      .setVisible(R.id.et_other, !item.comment.isNullOrEmpty())
      .setText(R.id.tv_tips, item.timeout)
      .setVisible(R.id.tv_tips, !item.timeout.isNullOrEmpty())
      .setText(R.id.tv_name, item.attachment?.name)
      .setVisible(R.id.tv_name, !item.attachment?.name.isNullOrEmpty())
      .setGone(R.id.iv_right, item.attachment == null)

    // The status icon is parsed as a drawable resource id. A non-numeric value throws, and a null
    // one clears the image.
    item.statusIcon?.let { holder.setImageResource(R.id.iv_status, it.toInt()) }
      ?: holder.setImageDrawable(R.id.iv_status, null)
  }
}
