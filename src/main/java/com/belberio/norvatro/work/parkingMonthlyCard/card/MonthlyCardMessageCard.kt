/*
 * A ConstraintLayout card that inflates its own layout and shows a detail item's cardInfo entries
 * in a RecyclerView through MonthlyCardMessageAdapter. Assigning monthlyCardDetail drives every
 * update: the setter stores the item and pushes its cardInfo to the adapter, and the message
 * container is hidden when that list is null or empty. bindViewModel only hands the view model to
 * the data-binding layout.
 */
package com.belberio.norvatro.work.parkingMonthlyCard.card

import adapter.MonthlyCardMessageAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.belberio.norvatro.work.databinding.LayoutMonthlyCardMessageBinding
import com.belberio.norvatro.work.parkingMonthlyCard.model.MonthlyCardDetailItem
import com.belberio.norvatro.work.parkingMonthlyCard.viewModel.HandleMonthlyCardDetailModel
import com.belberio.lib.utils.Logger

class MonthlyCardMessageCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val viewBinding: LayoutMonthlyCardMessageBinding by lazy {
        // With attachToRoot true, the inflated layout becomes this view's child. The init block
        // forces this lazy value, so the layout exists as soon as the card is constructed.
        LayoutMonthlyCardMessageBinding.inflate(LayoutInflater.from(context), this, true)
    }
    val adapter by lazy { MonthlyCardMessageAdapter() }

    init {
        viewBinding.recyclerView.adapter = this.adapter
    }

    fun bindViewModel(viewModel: HandleMonthlyCardDetailModel) {
        viewBinding.viewModel = viewModel
    }

    var monthlyCardDetail: MonthlyCardDetailItem? = null
        set(value) {
            field = value
            updateHeaderView(value)
        }

    private fun updateHeaderView(item: MonthlyCardDetailItem?) {
        Logger.info(TAG, "updateHeaderView:$item")
        // A null item returns here, so the visibility and list from the last non-null item stay on
        // screen.
        if (item == null) {
            return
        }
        viewBinding.clMonthlyCardMessage.isVisible = item.cardInfo.isNullOrEmpty().not()
        adapter.setList(item.cardInfo)
    }

    companion object {
        private const val TAG = "MonthlyCardMessageCard"
    }
}
