/*
 * Left-right text card for deposit rows. It reuses the shared left-right layout but binds itself
 * as the view model. It then adjusts the right-hand text by the model's styleType: styles 2 and 3
 * set flags, and style 4 lets the right text wrap across up to 20 lines in a constraint-matched
 * (zero-width) column.
 */
package com.belberio.norvatro.work.arrearsPushHelper.view.deposit

import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ConvertUtils
import com.belberio.lib.common.databinding.CardLeftRightItemBinding
import com.belberio.lib.common.page.card.LeftRightTextCard
import com.belberio.lib.common.page.card.model.LeftRightTextModel
import com.belberio.lib.page.adapter.PageViewHolder
import com.belberio.lib.page.group.CardGroupViewModel
import com.belberio.lib.page.model.CardModel

class DepositLeftRightCard(cardViewModel: CardModel<LeftRightTextModel>, model: CardGroupViewModel) :
    LeftRightTextCard(cardViewModel, model) {

    override fun bindViewHolder(viewHolder: PageViewHolder) {
        val binding = viewHolder.bind<CardLeftRightItemBinding>() ?: return
        binding.vm = this
        // Padding is 12dp on the left and right and 5dp on the top and bottom, converted to pixels
        // on every bind.
        binding.root.setPadding(ConvertUtils.dp2px(12f), ConvertUtils.dp2px(5f), ConvertUtils.dp2px(12f), ConvertUtils.dp2px(5f))
        model.item?.also {
            // Both flags are written on each bind, so a recycled holder never keeps the previous
            // row's style.
            style2Flag.setValue(it.styleType == 2)
            style3Flag.setValue(it.styleType == 3)
            binding.tvRight.maxLines = if (it.styleType == 4) 20 else 1
            // The cast yields null when the parent is not a ConstraintLayout; width and margin are
            // then left unchanged.
            val layoutParams = binding.tvRight.layoutParams as? ConstraintLayout.LayoutParams
            layoutParams?.also { p ->
                p.width = if (it.styleType == 4) 0 else ViewGroup.LayoutParams.WRAP_CONTENT
                // null counts as set, only an explicit false on both drops the margin
                p.marginEnd = if (style2Flag.value != false || style3Flag.value != false) ConvertUtils.dp2px(4f) else 0
            }
        }
        binding.executePendingBindings()
    }
}
