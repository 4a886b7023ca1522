/*
 * Lets the user search parking spaces by number within a chosen community and building, fetching
 * the full list from the charge API and filtering it locally. setFilters stores the scope.
 * requestSearch shows loading, fetches spaces for the stored community and building, caches them
 * in items, then has filterItems narrow them by the query and push the matches to the adapter.
 * viewState tells the screen whether to show loading, empty, error or content, and tapping a row
 * hands the clicked item to the constructor callback.
 */
package com.belberio.norvatro.work.parkingMonthlyCard.viewModel

import adapter.ParkingSpaceSearchAdapter
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belberio.norvatro.work.api.ChargeApiService
import com.belberio.lib.common.bean.monthlycard.MonthlyCardParkingSpaceItem
import com.belberio.lib.utils.Logger
import com.belberio.lib.utils.extensions.collectIn
import app.util.ToastHelper

class ChoiceParkingNumberSearchViewModel(
    private val onParkingSelected: (MonthlyCardParkingSpaceItem) -> Unit
) : ViewModel() {

    val communityFilter = MutableLiveData("")
    val buildingFilter = MutableLiveData("")
    val unitFilter = MutableLiveData("")
    /**
     * Holds the last successful response, so filterItems can only match against spaces that
     * requestSearch has already loaded.
     */
    private var items: List<MonthlyCardParkingSpaceItem> = emptyList()

    // 0: content, 5: loading, 6: empty, 7: error
    val viewState = MutableLiveData(0)

    val adapter: ParkingSpaceSearchAdapter by lazy {
        ParkingSpaceSearchAdapter().also { adapter ->
            adapter.setOnItemClickListener { _, _, position ->
                val item = adapter.getItem(position)
                onParkingSelected(item)
            }
        }
    }

    private fun filterItems(query: String) {
        // A blank query shows no rows rather than every row, so the state ends up empty (6).
        val filtered = if (query.isBlank()) {
            emptyList()
        } else {
            // Matching is case-insensitive and spaces with a null number never match; for example,
            // the query "a1" matches "A12". Each match is copied with the query set as its
            // keyword.
            items.filter { it.parkSpaceNo?.contains(query, ignoreCase = true) == true }.map {
                it.copy(keyword = query)
            }
        }
        // Replaces the state set in requestSearch: ten loaded items with no match still give 6.
        viewState.value = if (items.isEmpty()) 6 else if (filtered.isEmpty()) 6 else 0
        // Mutates the copies in place, stamping the current unit filter into each parkingName
        // before display.
        filtered.onEach {
            it.parkingName = unitFilter.value
        }
        adapter.setList(filtered)
    }

    /**
     * Only stores the values and starts no request; the next requestSearch uses them.
     */
    fun setFilters(community: String?, building: String?, unit: String?) {
        communityFilter.value = community
        buildingFilter.value = building
        unitFilter.value = unit
    }

    fun requestSearch(query: String) {
        viewState.value = 5
        ChargeApiService.getInstance().getParkSpaces(
            communityFilter.value, buildingFilter.value
        ).collectIn(viewModelScope) { rsp ->
            if (rsp.isSuccess) {
                // This state lasts only until filterItems recomputes it from the query just below.
                viewState.value = if (rsp.data.isNullOrEmpty()) 6 else 0
                items = rsp.data ?: emptyList()
                filterItems(query)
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
