/*
 * Shows filter choices where checking an item through toggleItem first unchecks every other
 * checked item. Unchecking touches only the tapped item, and convert colours the text by checked
 * state.
 */
package norvatro.filter.adapter

import android.widget.CheckedTextView
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belberio.lib.common.filter.bean.FilterChoiceItem
import app.res.ColorRes
import app.res.LayoutResourceIds
import app.res.ResourceIds

/**
 * 单选筛选条件项适配器，选中项文字变色
 */
class FilterMultiChoiceAdapter :
    BaseQuickAdapter<FilterChoiceItem, BaseViewHolder>(LayoutResourceIds.itemFilterMultiChoice) {
    override fun convert(holder: BaseViewHolder, item: FilterChoiceItem) {
        val checkedTextView = holder.getView<CheckedTextView>(ResourceIds.ctvChoice)
        checkedTextView.text = item.text
        checkedTextView.isChecked = item.checked
        checkedTextView.isEnabled = item.enable

        // The colour follows the isChecked value set just above and is applied on every bind, so a
        // recycled view never keeps the previous row's colour.
        checkedTextView.setTextColor(
            ColorUtils.getColor(
                if (checkedTextView.isChecked) {
                    ColorRes.textChecked
                } else {
                    ColorRes.textNormal
                }
            )
        )
    }

    // 切换选中状态
    fun toggleItem(position: Int) {
        val item = getItem(position)

        if (item.checked) {
            // 如果当前已选中，则取消选中
            item.checked = false
        } else {
            // 如果当前未选中，取消其他item选中状态
            data.filter { it.checked }.forEach {
                it.checked = false
                notifyItemChanged(data.indexOf(it))
            }

            // 再选中本次item
            item.checked = true
        }

        // Tapping unchecked row 2 while row 0 is checked notifies row 0, then row 2; unchecking
        // notifies only the tapped row.
        notifyItemChanged(position)
    }
}
