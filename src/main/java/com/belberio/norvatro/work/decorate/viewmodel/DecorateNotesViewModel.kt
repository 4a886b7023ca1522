/*
 * Binds a notes card that shows the author, the time and an expandable remark. On each bind it
 * fills the LiveData fields and pushes them through the generated binding, then wires the
 * expandable text view. One listener swaps the arrow background when expansion ends, and another
 * shows or hides the arrow container. The arrow container starts hidden when the remark is empty
 * and afterwards follows the collapse callback.
 */
package com.belberio.norvatro.work.decorate.viewmodel

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import com.belberio.norvatro.work.ColorIds
import com.belberio.norvatro.work.LayoutResIds
import com.belberio.norvatro.work.databinding.ItemDecorateNotesListBinding
import com.belberio.norvatro.work.decorate.bean.DecorateNotesItemBean
import com.belberio.lib.common.view.SimpleExpandTextView
import com.belberio.lib.page.adapter.PageViewHolder
import com.belberio.lib.page.card.CardItem
import com.belberio.lib.page.group.CardGroupViewModel
import com.belberio.lib.page.model.CardModel
import com.belberio.lib.utils.Logger

/**
 * 装修 通知事项
 *
 */
class DecorateNotesViewModel(
    cardModel: CardModel<DecorateNotesItemBean>,
    groupViewModel: CardGroupViewModel
) : CardItem<CardModel<DecorateNotesItemBean>>(cardModel, groupViewModel) {

    override fun getLayoutId(): Int = LayoutResIds.item_decorate_notes_list

    /**
     * 摘要
     */
    val titleString = MutableLiveData<String?>()

    /**
     * Remark text; a null remark becomes an empty string.
     */
    val contentString = MutableLiveData<String?>()

    /**
     * Clicks on the card itself do nothing.
     */
    override fun onItemClick(view: View, position: Int) {
    }

    override fun bindViewHolder(viewHolder: PageViewHolder) {
        val binding = viewHolder.bind<ItemDecorateNotesListBinding>() ?: return
        // A null field in the title template appears as the text null, e.g. user A with no time
        // gives "A null".
        model.item?.let { notes ->
            titleString.value = "${notes.createUser} ${notes.createTime}"
            contentString.value = notes.remark ?: ""
            setArrowVisible(TextUtils.isEmpty(notes.remark), binding)
        }
        binding.viewModel = this
        binding.executePendingBindings()
        // Listeners are set again on every bind, so a reused holder's callbacks act on the current
        // binding.
        binding.memoContentView.setOnExpandStateChangeListener(
            DecorateNotesExpandListener(
                binding
            )
        )
        binding.memoContentView.text = model.item?.remark ?: ""

        binding.memoContentView.setCollapseListener { isExpanded ->
            Logger.d("展开", "展开状态:$isExpanded")
            // A true callback value shows the arrow container and false hides it, replacing the
            // remark-based choice made above.
            setArrowVisible(!isExpanded, binding)
        }
    }

    fun setArrowVisible(noArrow: Boolean, viewBinding: ItemDecorateNotesListBinding) {
        if (noArrow) {
            viewBinding.arrowContainer.visibility = View.GONE
        } else {
            viewBinding.arrowContainer.visibility = View.VISIBLE
        }
    }

    class DecorateNotesExpandListener(private val binding: ItemDecorateNotesListBinding) :
        SimpleExpandTextView.OnExpandStateChangeListener {
        override fun onExpandStart(isExpand: Boolean) {
        }

        override fun onExpandEnd(v: TextView, isExpand: Boolean) {
            if (isExpand) {
                binding.arrow.setBackgroundResource(ColorIds.arrow_expanded)
            } else {
                binding.arrow.setBackgroundResource(ColorIds.arrow_collapsed)
            }
        }
    }

    companion object
}
