package adapter

import android.widget.CheckedTextView
import com.belberio.lib.common.adapter.bean.ChoiceItem
import com.belberio.norvatro.work.LayoutResIds
import com.belberio.norvatro.work.WorkResourceIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** The department picker's rows: each choice's title, checked when it is the chosen one. */
class DepartmentAdapter<T> : BaseQuickAdapter<ChoiceItem<T>, BaseViewHolder>(LayoutResIds.itemCheckedTextSelect) {
    override fun convert(holder: BaseViewHolder, item: ChoiceItem<T>) {
        holder.getView<CheckedTextView>(WorkResourceIds.itemText).apply {
            text = item.title
            isChecked = item.checked
        }
    }
}
