package com.belberio.lib.common.adapter

import android.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * A list of plain text rows (the theme demo list's entries).
 */
class SimpleQuickAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.simple_list_item_1) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.text1, item)
    }
}
