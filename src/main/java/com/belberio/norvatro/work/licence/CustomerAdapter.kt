/*
 * Binds each CustomerBean of a load-more list into item_customer: the name, a type label looked up
 * through ConstantMapper, a photo loaded with Glide, and a selection mark that is visible only
 * when isSelect is true.
 */
package com.belberio.norvatro.work.licence

import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belberio.norvatro.work.R
import com.belberio.lib.common.bean.CustomerBean
import com.belberio.lib.image.glide.GlideUtil
import app.status.ConstantMapper
import loadmore.BaseLoadMoreAdapter

class CustomerAdapter : BaseLoadMoreAdapter<CustomerBean>(R.layout.item_customer) {

  override fun convert(holder: BaseViewHolder, item: CustomerBean) {
    // 设置客户姓名
    holder.setText(R.id.tv_title, item.custName)
    // 设置客户类型
    holder.setText(R.id.tv_info, ConstantMapper.getCustTypeLabel(item.custType))
    // 设置头像
    val imageView = holder.getView<ImageView>(R.id.iv_photo)
    // A null custPhoto is passed as an empty string, so the loader always gets a non-null path.
    GlideUtil.loadImage(imageView.context, imageView, item.custPhoto ?: "")
    // 设置选中状态
    holder.setVisible(R.id.iv_select, item.isSelect)
  }
}
