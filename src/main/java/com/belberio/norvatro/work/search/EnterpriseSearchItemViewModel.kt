/*
 * Holds one row's LiveData for layout binding, and bind replaces the empty defaults with an item's
 * name and credit code.
 */
package com.belberio.norvatro.work.search

import androidx.lifecycle.MutableLiveData

class EnterpriseSearchItemViewModel {
    val nameData: MutableLiveData<String?> = MutableLiveData("")
    var creditCodeData: MutableLiveData<String?> = MutableLiveData("")

    fun bind(item: EnterpriseSearchItem) {
        nameData.setValue(item.name)
        creditCodeData.setValue(item.creditCode)
    }
}
