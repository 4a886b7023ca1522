package adapter

import com.belberio.lib.common.R
import com.belberio.lib.common.bean.TagModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** Tags in the given item layout: the tag's name, shown selected while the tag is selected. */
class TagAdapter(layoutResId: Int) : BaseQuickAdapter<TagModel, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: TagModel) {
        holder.setText(R.id.tag_text, item.labelName.orEmpty())
        holder.itemView.isSelected = item.isSelected
    }
}
