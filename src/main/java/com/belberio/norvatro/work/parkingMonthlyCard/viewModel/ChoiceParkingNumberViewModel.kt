/*
 * Loads and shows every parking space for a chosen community and building, without text filtering.
 * setFilters stores both values and immediately calls requestList. requestList sets viewState to
 * loading (5) and queries the charge API with the stored filters. On success it hands the list to
 * the adapter and sets empty (6) or content (0); on failure it logs, toasts and sets error (7).
 * Row taps pass the clicked item to the constructor callback.
 */
package com.belberio.norvatro.work.parkingMonthlyCard.viewModel

import adapter.ParkingSpaceAdapter
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belberio.norvatro.work.api.ChargeApiService
import com.belberio.lib.common.bean.monthlycard.MonthlyCardParkingSpaceItem
import com.belberio.lib.utils.Logger
import com.belberio.lib.utils.extensions.collectIn
import app.util.ToastHelper

class ChoiceParkingNumberViewModel(
    private val onParkingSelected: (MonthlyCardParkingSpaceItem) -> Unit
) : ViewModel() {

    val communityFilter = MutableLiveData("")
    val buildingFilter = MutableLiveData("")

    val loading = MutableLiveData(false)

    // 0: content, 5: loading, 6: empty, 7: error
    val viewState = MutableLiveData(0)

    /**
     * Created on first access, so the click listener is attached once for the life of the
     * ViewModel.
     */
    val adapter: ParkingSpaceAdapter by lazy {
        ParkingSpaceAdapter().also { adapter ->
            adapter.setOnItemClickListener { _, _, position ->
                val item = adapter.getItem(position)
                onParkingSelected(item)
            }
        }
    }

    val pageContext: HashMap<String, Any> by lazy {
        hashMapOf<String, Any>()
    }

    /**
     * Each call starts a new request, even when the values are unchanged.
     */
    fun setFilters(community: String?, building: String?) {
        this.communityFilter.value = community
        this.buildingFilter.value = building
        requestList()
    }

    fun requestList() {
        viewState.value = 5
        ChargeApiService.getInstance().getParkSpaces(
            communityFilter.value, buildingFilter.value
        ).collectIn(viewModelScope) { rsp ->
            if (rsp.isSuccess) {
                viewState.value = if (rsp.data.isNullOrEmpty()) 6 else 0
                // The response list goes to the adapter as is, with no local filtering.
                adapter.setList(rsp.data)
            } else {
                Logger.e(TAG, "onStatus:${rsp.message}")
                ToastHelper.showToastWithError(rsp.message)
                viewState.value = 7
            }

        }
    }


    companion object {
        private const val TAG = "HandleMonthlyCardItemViewModel"
    }

}
