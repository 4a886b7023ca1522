/*
 * Holds the selection state for picking one charge item (a son), either under a parent category or
 * from a search list. Tapping a parent marks only that parent as selected and loads its sons
 * through loadSons. Tapping an enabled, unselected son in either son list makes it the single
 * selectedSon and publishes its name. applyChargeType resets the selection for TEMP by reselecting
 * the first parent, or for DEPOSIT by re-enabling the sons. Both paths disable any son whose id
 * string appears in disabledIds, so disabledIds must be set before these calls.
 */
package com.belberio.norvatro.work.tempCharge.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belberio.norvatro.work.tempCharge.model.ChargeParent
import com.belberio.norvatro.work.tempCharge.model.ChargeSon
import com.belberio.lib.common.constant.ChargeType

class ChooseChargeItemViewModel : ViewModel() {
    var selectedSon = MutableLiveData<ChargeSon?>()
    val selectedSonName = MutableLiveData<String?>("")
    /**
     * Matched against each son's id.toString(); for example, "12" disables a son whose id is 12.
     */
    var disabledIds: List<String> = emptyList()
    val amountTotal = MutableLiveData(0.0)
    val amountPaid = MutableLiveData(0.0)
    val allSelected = MutableLiveData(false)
    val sonSelected = MutableLiveData(false)
    var allSons: ArrayList<ChargeSon> = arrayListOf()
    val emptyVisible = MutableLiveData(false)
    val confirmEnabled = MutableLiveData(false)
    val hintText = MutableLiveData("")
    var bottomVisible = MutableLiveData(false)
    var selectedParentName: String? = null

    val parentListAdapter by lazy {
        ChargeParentAdapter().apply {
            setOnItemClickListener { _, _, position ->
                val item = getItem(position)
                // Clearing every flag first keeps exactly one parent marked.
                data.forEach { it.selected = false }
                item.selected = true
                selectedParentName = item.name
                notifyDataSetChanged()
                loadSons(item)
            }
        }
    }
    val sonListAdapter by lazy {
        ChargeSonAdapter().apply {
            setOnItemClickListener { _, _, position ->
                val item = getItem(position)
                // Taps on a disabled son or on the son already selected do nothing.
                if (item.enabled && !item.selected) {
                    data.forEach { it.selected = false }
                    item.selected = true
                    sonSelected.value = true
                    // The previous selection may be an object held in the other son list, so its
                    // flag is cleared here too.
                    selectedSon.value?.selected = false
                    selectedSon.value = item
                    selectedSonName.value = item.name
                    notifyDataSetChanged()
                }
            }
        }
    }
    val searchListAdapter by lazy {
        ChargeSonAdapter(true).apply {
            setOnItemClickListener { _, _, position ->
                val item = getItem(position)
                if (item.enabled && !item.selected) {
                    data.forEach { it.selected = false }
                    item.selected = true
                    sonSelected.value = true
                    selectedSon.value?.selected = false
                    selectedSon.value = item
                    selectedSonName.value = item.name
                    notifyDataSetChanged()

                }
            }
        }
    }

    fun filterItems(keyword: String, type: ChargeType?) {
        // An empty keyword leaves the search list showing its previous results.
        if (keyword.isEmpty()) return
        when (type) {
            ChargeType.TEMP -> {
                // TEMP searches every son in allSons by a case-sensitive substring of fullName or
                // code; a null field never matches.
                searchListAdapter.setList(allSons.filter { it.fullName?.contains(keyword) == true || it.code?.contains(keyword) == true })
            }

            ChargeType.DEPOSIT -> {
                // DEPOSIT searches only the sons currently held by sonListAdapter.
                searchListAdapter.setList(sonListAdapter.data.filter { it.fullName?.contains(keyword) == true || it.code?.contains(keyword) == true })
            }

            else -> {}
        }
    }

    fun applyChargeType(type: ChargeType?) {
        // Replaces the selection with a new empty ChargeSon rather than null.
        selectedSon.value = ChargeSon()
        selectedSonName.value = ""
        when (type) {
            ChargeType.TEMP -> {
                sonSelected.value = false
                parentListAdapter.data.forEach { it.selected = false }
                val first = parentListAdapter.data.firstOrNull()
                // With no parents, the son list is cleared instead of keeping the previous
                // parent's sons.
                if (first != null) {
                    first.selected = true
                    loadSons(first)
                } else {
                    sonListAdapter.setList(emptyList())
                }
                parentListAdapter.notifyDataSetChanged()
            }

            ChargeType.DEPOSIT -> {
                sonSelected.value = false
                sonListAdapter.data.forEach {
                    it.selected = false
                    it.enabled = true
                    if (disabledIds.contains(it.id.toString())) {
                        it.enabled = false
                    }
                }
                sonListAdapter.notifyDataSetChanged()
            }

            else -> {}
        }
    }

    fun loadSons(parent: ChargeParent) {
        parent.chargeItemList?.forEach {
            // Only the son whose id equals the current selection keeps its flag, so returning to a
            // parent still shows that choice.
            if (it.id != selectedSon.value?.id) {
                it.selected = false
            }
            it.enabled = true
            if (disabledIds.contains(it.id.toString())) {
                it.enabled = false
            }
        }
        // A parent with a null item list shows an empty son list.
        sonListAdapter.setList(parent.chargeItemList ?: emptyList())
    }
}
