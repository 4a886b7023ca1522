/*
 * Observable state for an arrears filter panel: expanded flag, type choice, search text, date
 * range, amount and month limits, hint and select-all flag.
 */
package com.belberio.norvatro.work.arrearsPushHelper.card

import androidx.lifecycle.MutableLiveData

class ArrearsFilterViewModel {
    var expanded: MutableLiveData<Boolean> = MutableLiveData(false)
    val selectType = MutableLiveData(0)
    val searchText = MutableLiveData("")
    val startDate = MutableLiveData("")
    val endDate = MutableLiveData<String>()
    val minAmount = MutableLiveData<String>()
    val amountLimit = MutableLiveData("")
    val monthLimit = MutableLiveData("")
    val hint = MutableLiveData("0.00元")
    val selectAll = MutableLiveData(false)

    /**
     * Maps selectType to a label: 0 means custom months, 1 custom amount, and any other value or
     * null gives an empty string.
     */
    fun getTypeLabel(): String {
        return when (selectType.value) {
            0 -> "自定义月数"
            1 -> "自定义金额"
            else -> ""
        }
    }
}
