/*
 * Turns one EvaluationItem into a list card. bindViewHolder copies the item's fields into
 * LiveData, which the item_evaluation layout reads through its viewModel variable. A tap opens the
 * detail route only when the item grants view permission.
 */
package com.belberio.norvatro.work.evaluation

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.norvatro.work.LayoutResIds
import com.belberio.norvatro.work.databinding.ItemEvaluationBinding
import com.belberio.lib.page.adapter.PageViewHolder
import com.belberio.lib.page.card.CardItem
import com.belberio.lib.page.group.CardGroupViewModel
import com.belberio.lib.page.model.CardModel

class EvaluationCard(
    cardModel: CardModel<EvaluationItem>,
    groupViewModel: CardGroupViewModel
) :
    CardItem<CardModel<EvaluationItem>>(cardModel, groupViewModel) {
    /**
     * The layout reads these through viewModel. They start empty or zero until bindViewHolder
     * runs.
     */
    val title = MutableLiveData("")
    val score = MutableLiveData(0)
    val content = MutableLiveData("")
    val time = MutableLiveData("")

    val sourceChannel = MutableLiveData("")


    override fun getLayoutId(): Int {
        return LayoutResIds.item_evaluation
    }

    override fun onItemClick(view: View, position: Int) {
        // A null item or a false haveAuthViewRecDetail makes the tap do nothing.
        if (model.item?.haveAuthViewRecDetail == true){
            // The whole item is passed as a Serializable extra, which is why EvaluationItem
            // implements Serializable.
            ARouter.getInstance().build("/work/go/evaluation/detail").withSerializable("evaluationItem", model.item).navigation()
        }
    }

    override fun bindViewHolder(viewHolder: PageViewHolder) {
        // If bind returns null, nothing below runs and the view keeps whatever it showed before.
        val binding: ItemEvaluationBinding? = viewHolder.bind() as ItemEvaluationBinding?

        binding?.apply {
            // With a null item the LiveData keep their earlier values.
            model.item?.also {
                title.value = it.evaluationTitle
                score.value = it.evaluationScore
                content.value = it.evaluationContent
                time.value = it.evaluationTime
                sourceChannel.value = it.sourceChannelName
            }

            this.viewModel = this@EvaluationCard
            // Applies the bindings now rather than on the next frame, so the row shows the new
            // values at once.
            this.executePendingBindings()
        }
    }
}
