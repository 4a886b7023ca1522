/*
 * Binds each CheckedItem into the itemCheckedText layout of a load-more list, showing its title
 * and its checked state in a single CheckedTextView.
 */
package com.belberio.norvatro.task.transfer

import android.widget.CheckedTextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belberio.norvatro.task.LayoutIds
import com.belberio.norvatro.task.ViewIds
import com.belberio.norvatro.task.adapter.CheckedItem
import loadmore.BaseLoadMoreAdapter

class CheckedItemAdapter : BaseLoadMoreAdapter<CheckedItem>(LayoutIds.itemCheckedText) {
  override fun convert(holder: BaseViewHolder, item: CheckedItem) {
    holder.getView<CheckedTextView>(ViewIds.checkedText).text = item.title
    // Checked state is set on every bind, so a reused row does not keep the check mark of the item
    // it showed before.
    holder.getView<CheckedTextView>(ViewIds.checkedText).isChecked = item.checked
  }
}
