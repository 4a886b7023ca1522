/*
 * Renders each ContentInfo as a title and content row that all use one layout. When the item has a
 * phone number, the content becomes a colored, tappable tel link with a trailing arrow icon.
 * Otherwise it is plain text with no icon. Both branches reset the compound drawable, so a
 * recycled view never keeps the previous row's icon.
 */
package com.belberio.norvatro.work.decorate.adapter

import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belberio.norvatro.work.R
import com.belberio.norvatro.work.decorate.bean.ContentInfo
import com.chad.library.adapter.base.entity.MultiItemEntity

class ContentMultiAdapter :
  BaseMultiItemQuickAdapter<ContentMultiAdapter.ContentItem2, BaseViewHolder>() {
  init {
    // Type 0 is the value every ContentItem2 reports as its itemType, so all rows inflate this
    // layout.
    addItemType(0, R.layout.item_info_content)
  }

  class ContentItem2(val info: ContentInfo? = null) : MultiItemEntity {
    fun getTelUrl(): String? {
      // phoneType is placed directly before the number with no separator, giving "tel:" +
      // phoneType + phone. A null phone returns null, which sends convert down the plain-text
      // branch.
      return info?.phone?.let { "tel:${info.phoneType}$it" }
    }

    inline fun getText() = info?.content ?: ""

    override val itemType: Int get() = 0

    fun getLabel(): String {
      return "${info?.title}："
    }
  }

  override fun convert(holder: BaseViewHolder, item: ContentItem2) {
    holder.setText(R.id.tv_item_info_content_title, item.getLabel())
    // 判断内容是否是链接
    val tvContent = holder.getView<TextView>(R.id.tv_item_info_content_content)
    item.getTelUrl()?.let {
      tvContent.setCompoundDrawablesWithIntrinsicBounds(0, 0, baseres.R.drawable.ic_right_16_6, 0)
      // LinkMovementMethod is what lets the span below receive taps. The span covers the whole
      // content, from 0 to its length, so tapping anywhere in the text opens the tel URL.
      tvContent.movementMethod = LinkMovementMethod.getInstance()
      // 添加高亮点击
      val textSpan = SpannableString(item.getText())
      textSpan.setSpan(
        CustomerUrlSpan(it, ContextCompat.getColor(context, baseres.R.color.base_color_primary)),
        0,
        item.getText().length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
      )
      tvContent.text = textSpan
    } ?: run {
      tvContent.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
      holder.setText(R.id.tv_item_info_content_content, item.getText())
    }
  }


  companion object {
    fun create(info: ContentInfo?): ContentItem2 {
      return ContentItem2(info)
    }
  }
}
