/*
 * Holds observable state for a monthly-card message view: a state code that starts at 0 and a
 * message that starts as null.
 */
package com.belberio.norvatro.work.parkingMonthlyCard.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class MonthlyCardMessageViewModel : ViewModel() {

    val stateCode = MutableLiveData<Int>(0)

    val message = MutableLiveData<String?>(null)

    fun reset() {

    }

    companion object {
        const val DEFAULT_LIMIT = 8
    }

}
