package choice

import app.res.LayoutResourceIds
import com.belberio.lib.common.adapter.bean.ChoiceItem
import com.belberio.lib.common.databinding.ItemSingleChoiceBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

/**
 * Single-choice list of [ChoiceItem]s: each row shows the title and a mark while checked, and
 * [selectPosition] checks one row and clears the others.
 */
open class ChoiceAdapter<T> :
    BaseQuickAdapter<ChoiceItem<T>, BaseDataBindingHolder<ItemSingleChoiceBinding>>(LayoutResourceIds.itemSingleChoice) {

    override fun convert(holder: BaseDataBindingHolder<ItemSingleChoiceBinding>, item: ChoiceItem<T>) {
        holder.dataBinding?.apply {
            this.item = item
            executePendingBindings()
        }
    }

    fun selectPosition(position: Int) {
        data.forEachIndexed { index, choiceItem -> choiceItem.checked = index == position }
        notifyDataSetChanged()
    }
}
