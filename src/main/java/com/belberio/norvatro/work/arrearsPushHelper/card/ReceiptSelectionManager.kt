/*
 * Tracks which receipt cards are selected and keeps a running BigDecimal total, formatted to two
 * decimals, plus a count flow. Each selection change refreshes the total text and calls back the
 * remark view listener, which can then read the selected remarks. It also holds string-keyed sets
 * of position observers, and clearSelection drops them along with the selection.
 */
package com.belberio.norvatro.work.arrearsPushHelper.card

import androidx.lifecycle.MutableLiveData
import com.belberio.norvatro.work.arrearsPushHelper.model.ReceiptModel
import com.belberio.norvatro.work.arrearsPushHelper.model.ReceiptRemark
import com.belberio.norvatro.work.arrearsPushHelper.view.ReceiptRemarkView
import com.belberio.lib.page.model.CardModel
import com.belberio.lib.utils.Logger
import java.math.BigDecimal
import kotlinx.coroutines.flow.MutableStateFlow

class ReceiptSelectionManager {

    /**
     * Keyed by each card's extraInfo map, which is compared by content, so two cards with equal
     * maps count once.
     */
    val selectedItems = hashSetOf<HashMap<String, Any>>()
    private var totalAmount = BigDecimal.ZERO
    val selectedCount = MutableStateFlow(selectedItems.size)
    var listener: ReceiptRemarkView? = null

    private val totalText: MutableLiveData<String> = MutableLiveData(moneyFormat.format(totalAmount))
    private val observers = mutableMapOf<String, MutableSet<(Int) -> Unit>>()

    fun notifyObservers(type: String, position: Int) {
        observers[type]?.forEach { it(position) }
    }

    fun addObserver(type: String, observer: (Int) -> Unit) {
        observers.getOrPut(type) { mutableSetOf() }.add(observer)
    }

    fun updateSelection(isSelected: Boolean, item: CardModel<ReceiptModel>) {
        val info = item.extraInfo
        if (isSelected) {
            // The amount changes only when the set really changed, so selecting again does not
            // count twice: selecting 10.50 then 2.25 gives 12.75, and deselecting 10.50 leaves
            // 2.25.
            if (info != null && selectedItems.add(info)) {
                totalAmount = totalAmount.add(BigDecimal(item.item?.amount))
            }
        } else {
            if (info != null && selectedItems.remove(info)) {
                totalAmount = totalAmount.subtract(BigDecimal(item.item?.amount))
            }
        }
        totalText.value = moneyFormat.format(totalAmount)
        Logger.info("ReceiptSelection", "$isSelected item.amount ${item.item?.amount} - totalPrice ${totalText.value}")
        selectedCount.value = selectedItems.size
        listener?.setSelectionListener(this)
    }

    // Remarks whose asset belongs to one of the selected items
    fun getSelectedRemarks(): List<ReceiptRemark>? {
        return listener?.getRemarks()?.filter {
            // A remark matches when its assetName equals the assetName entry of any selected map;
            // a null listener gives null.
            selectedItems.map { map -> map["assetName"] }.contains(it.assetName)
        }
    }

    fun getTotalText(): String {
        return "${totalText.value}"
    }

    fun clearSelection() {
        observers.clear()
        selectedItems.clear()
        selectedCount.value = 0
        totalAmount = BigDecimal.ZERO
        totalText.value = moneyFormat.format(totalAmount)
    }
}
