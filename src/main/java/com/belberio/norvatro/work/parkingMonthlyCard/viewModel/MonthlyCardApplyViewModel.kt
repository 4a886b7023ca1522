/*
 * Tracks whether the monthly-card apply form may be submitted. attach stores the form's data
 * provider, and each updateSubmitState call scans the provider's filter interceptors and publishes
 * the result to submitEnabled.
 */
package com.belberio.norvatro.work.parkingMonthlyCard.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belberio.lib.common.page.form.filterInterceptors
import com.belberio.lib.page.data.PageDataProvider
import com.belberio.lib.page.group.CardGroupAdapter
import com.belberio.lib.utils.Logger

class MonthlyCardApplyViewModel : ViewModel() {

    private var dataProvider: PageDataProvider<CardGroupAdapter>? = null

    val stateCode = MutableLiveData<Int>(0)

    val submitEnabled = MutableLiveData(false)

    fun attach(dataProvider: PageDataProvider<CardGroupAdapter>) {
        this.dataProvider = dataProvider
    }

    /**
     * Submission is blocked by any interceptor that is available but not enabled; before attach
     * the provider is null, the Elvis yields false, and the result is true. apply sees the blocked
     * flag before negation, so its log prints the returned value.
     */
    private fun canSubmit(): Boolean {
        return !(dataProvider?.filterInterceptors()?.any {
            return@any if (it.isAvailable() && !it.isEnabled()) {
                Logger.debug(TAG, "$it valueFill false")
                true
            } else false
        } ?: false).apply {
            Logger.debug(TAG, "canSubmit ${!this}")
        }
    }

    fun updateSubmitState() {
        submitEnabled.value = canSubmit()
    }

    companion object {
        const val DEFAULT_LIMIT = 8
        private const val TAG = "MonthlyCardApplyViewModel"
    }

}
