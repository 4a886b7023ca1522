/*
 * Binds selectable option rows for FormChoiceView. Each row shows a selected or unselected icon
 * based on the item's isSelect flag, hands the item to its data-binding layout, and reports
 * debounced row clicks to selectCallback. The adapter never changes selection itself: the caller
 * updates isSelect and notifies the row, which runs convert again.
 */
package com.belberio.lib.common.view.forms

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.belberio.lib.common.databinding.LayoutItemFormChoiceSingleBinding
import com.belberio.lib.common.view.forms.bean.FormGroupSelectBean
import app.res.DrawableRes
import app.res.LayoutResourceIds
import app.res.ResourceIds
import ui.setOnDebouncedClickListener

class FormChoiceAdapter(choiceStyle: Int, val selectCallback: (bean: FormGroupSelectBean) -> Unit) :
    BaseQuickAdapter<FormGroupSelectBean, BaseDataBindingHolder<LayoutItemFormChoiceSingleBinding>>(
        layoutResId = LayoutResourceIds.layoutItemFormChoiceSingle
    ) {

    private var expandIconRes = DrawableRes.iconChoiceSelected
    private var extendIconRes = DrawableRes.iconChoiceUnselected

    init {
        // Zero keeps the default icon pair; any other style value switches to the alternate pair.
        if (choiceStyle != 0) {
            expandIconRes = DrawableRes.iconChoiceSelectedAlt
            extendIconRes = DrawableRes.iconChoiceUnselectedAlt
        }
    }

    override fun convert(
        holder: BaseDataBindingHolder<LayoutItemFormChoiceSingleBinding>,
        item: FormGroupSelectBean
    ) {
        val imageView = holder.getView<ImageView>(ResourceIds.choiceIcon)
        imageView.setImageResource(if (item.isSelect) expandIconRes else extendIconRes)
        holder.dataBinding?.data = item
        holder.dataBinding?.root?.setOnDebouncedClickListener { selectCallback(item) }
    }
}
