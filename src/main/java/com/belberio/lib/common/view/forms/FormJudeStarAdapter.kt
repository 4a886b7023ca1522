/*
 * Binds each FormJudgeBean to one star item. The star image is marked selected from the bean's
 * isSelect flag, and a tap on the item is passed back to the owner through selectCallback.
 */
package com.belberio.lib.common.view.forms

import android.widget.ImageView
import app.res.LayoutResourceIds
import app.res.ResourceIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.belberio.lib.common.databinding.LayoutItemJudgeStarBinding
import com.belberio.lib.common.view.forms.bean.FormJudgeBean
import ui.setOnDebouncedClickListener

class FormJudeStarAdapter(
    private val selectCallback: (FormJudgeBean) -> Unit
) : BaseQuickAdapter<FormJudgeBean, BaseDataBindingHolder<LayoutItemJudgeStarBinding>>(
    LayoutResourceIds.judgeStarItemLayout
) {
    override fun convert(
        holder: BaseDataBindingHolder<LayoutItemJudgeStarBinding>,
        item: FormJudgeBean
    ) {
        holder.getView<ImageView>(ResourceIds.judgeStarImage).isSelected = item.isSelect
        // The listener is reset on every bind, so a recycled row reports the bean it currently
        // shows.
        holder.dataBinding?.root?.setOnDebouncedClickListener {
            selectCallback.invoke(item)
        }
    }
}
