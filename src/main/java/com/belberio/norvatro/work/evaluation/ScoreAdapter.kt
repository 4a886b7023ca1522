/*
 * Shows the per-item scores of one evaluation in a BaseQuickAdapter list. Each
 * SubEvaluationRecordItem's name and score are set as data-binding variables on
 * item_evaluation_score.
 */
package com.belberio.norvatro.work.evaluation

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.belberio.norvatro.work.LayoutResIds
import com.belberio.norvatro.work.databinding.ItemEvaluationScoreBinding

class ScoreAdapter :
    BaseQuickAdapter<SubEvaluationRecordItem, BaseDataBindingHolder<ItemEvaluationScoreBinding>>(
        LayoutResIds.item_evaluation_score
    ) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemEvaluationScoreBinding>,
        item: SubEvaluationRecordItem
    ) {
        // May be null, in which case the row is left unbound.
        val dataBinding = holder.dataBinding
        dataBinding?.apply {
            evaluationScore = item.evaluationItemScore
            evaluationName = item.evaluationItemName
            // Pushes the new variables into the views now rather than on the next frame.
            executePendingBindings()
        }
    }
}
