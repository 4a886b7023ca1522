/*
 * Binds each filter choice into a CheckedTextView, copying its text, checked and enabled flags on
 * every bind; the adapter never changes an item itself, so the checked state shown is whatever the
 * list data holds.
 */
package norvatro.filter.adapter

import android.widget.CheckedTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belberio.lib.common.filter.bean.FilterChoiceItem
import app.res.LayoutResourceIds
import app.res.ResourceIds

/**
 * 筛选条件项适配器
 */
class FilterItemAdapter : BaseQuickAdapter<FilterChoiceItem, BaseViewHolder>(LayoutResourceIds.itemFilterChoice) {
    override fun convert(holder: BaseViewHolder, item: FilterChoiceItem) {
        val checkedTextView = holder.getView<CheckedTextView>(ResourceIds.ctvChoice)
        checkedTextView.text = item.text
        checkedTextView.isChecked = item.checked
        checkedTextView.isEnabled = item.enable
    }
}
