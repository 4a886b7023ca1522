/*
 * Drives one selectable, expandable receipt card: it binds the period, amount and checkbox, and
 * fills a nested list with the receipt's detail rows. Cards on the same page share one
 * ReceiptSelectionManager kept in the data provider's shared context. A click toggles this card,
 * records the choice through applyChecked, then notifies the observers registered under the same
 * asset group key with the clicked position. Each observer then brings its own card's check state
 * in line with that position.
 */
package com.belberio.norvatro.work.arrearsPushHelper.card

import android.view.View
import androidx.lifecycle.MutableLiveData
import app.page.nested.createPageController
import com.belberio.norvatro.work.LayoutResIds
import com.belberio.norvatro.work.arrearsPushHelper.model.ReceiptModel
import com.belberio.norvatro.work.databinding.CardReceiptLayoutBinding
import com.belberio.lib.page.adapter.PageViewHolder
import com.belberio.lib.page.card.CardItem
import com.belberio.lib.page.data.PageDataProvider
import com.belberio.lib.page.group.CardGroupAdapter
import com.belberio.lib.page.group.CardGroupViewModel
import com.belberio.lib.page.model.CardModel
import com.belberio.lib.page.model.PageModel
import com.belberio.lib.utils.Logger

class ReceiptCardViewModel(
    cardModel: CardModel<ReceiptModel>,
    groupViewModel: CardGroupViewModel
) :
    CardItem<CardModel<ReceiptModel>>(cardModel, groupViewModel) {

    /**
     * getOrPut creates the store for the first card and hands the same instance to every later
     * card under the same key.
     */
    private val selectionStore: ReceiptSelectionManager
    /**
     * expanded, checked and detailVisible reach the layout through binding.viewModel, set in
     * bindViewHolder.
     */
    val expanded = MutableLiveData(false)
    val checked = MutableLiveData(false)
    val detailVisible = MutableLiveData(true)

    init {
        selectionStore =
            groupViewModel.dataProvider2.sharedContext.getOrPut(KEY) { ReceiptSelectionManager() } as ReceiptSelectionManager
        model.item?.let {
            // Cards with selection disabled register no observer, so group notifications never
            // change them.
            if (!it.selectEnabled) return@let

            // Cards before the active position get checked, cards after it get unchecked
            selectionStore.addObserver(model.item?.assetGroupKey.toString()) { activePos ->
                if (groupViewModel.position < activePos && model.item?.isChecked != true) {
                    applyChecked(true)
                } else if (groupViewModel.position > activePos && model.item?.isChecked != false) {
                    applyChecked(false)
                }
            }
        }
    }

    /**
     * Built on the first bind and then reused, so later binds attach the same provider; with no
     * detailList the provider stays empty.
     */
    private val detailDataProvider by lazy {
        val provider = PageDataProvider(CardGroupAdapter()).apply {
            cardFactory = ArrearsDetailCardProvider()
        }

        model.item?.let { model ->
            model.detailList?.let {
                val page = PageModel.createPage(it, 0)
                provider.replaceWithPage(page)
            }
        }

        provider
    }

    override fun getLayoutId(): Int {
        return LayoutResIds.cardReceipt
    }

    override fun bindViewHolder(viewHolder: PageViewHolder) {
        val binding = viewHolder.bind<CardReceiptLayoutBinding>() ?: return

        viewHolder.lifecycleOwner { binding.lifecycleOwner = it }
        model.item?.let {
            binding.tvTitle.text = it.periodName
            binding.tvAmount.text = "￥ ${it.amount}"

            binding.cbCheck.run {
                // A disabled checkbox always shows unchecked, whatever isChecked holds on the
                // item.
                val value = if (it.selectEnabled) {
                    isEnabled = true
                    it.isChecked
                } else {
                    isEnabled = false
                    false
                }

                // checked is reset from the item on every bind; applyChecked also writes to the
                // item, so a rebound card keeps the user's choice.
                checked.value = value
                // Details show only when contentColorType is 2; a value of 1, for example, hides
                // them.
                detailVisible.value = it.contentColorType == 2
            }

            binding.rvDetail.createPageController(detailDataProvider)
        }

        binding.viewModel = this
        binding.executePendingBindings()
    }

    fun onCheckClicked(view: View) {
        Logger.d("arrears", "isChecked ${checked.value.toString()}")

        model.item?.let {
            // This return leaves onCheckClicked itself, since let is inline.
            if (!it.selectEnabled) return

            applyChecked(!(checked.value ?: false))
            // Sent after the local toggle; a missing group position is sent as 0.
            selectionStore.notifyObservers(
                model.item?.assetGroupKey.toString(),
                groupViewModel?.position ?: 0
            )
        }
    }

    fun onExpandClicked(view: View) {
        expanded.value = !(expanded.value ?: false)
    }

    /**
     * Keeps the LiveData, the model item and the shared store in step, so the checkbox, a later
     * rebind and the selection store all see the same state.
     */
    private fun applyChecked(isChecked: Boolean) {
        checked.value = isChecked
        model.item?.let { it.isChecked = isChecked }
        selectionStore.updateSelection(isChecked, model)
    }

    companion object {
        private const val KEY = "receipt"
    }
}
