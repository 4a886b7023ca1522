/*
 * Holds the map screen's observable state: the device's current location, the user's chosen
 * location, the location to search around, and flags for loading, availability and whether a
 * choice exists. updateLocationState sets availability, and setCurrentLocation reads it to decide
 * whether to seed the choice and search locations.
 */
package com.belberio.lib.common.map

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belberio.lib.utils.Logger
import joy.common.Location

class MapViewModel : ViewModel() {

    val loadingState: MutableLiveData<Boolean> = MutableLiveData(false)

    val locationAvailable = MutableLiveData(true)

    val hasChoice = MutableLiveData(false)

    /** A map opened only to be looked at: no choice to confirm (the screen's bottom panel is hidden). */
    val readOnly = MutableLiveData(false)

    val currentLocation: MutableLiveData<Location?> = MutableLiveData(null)
    val choiceLocation: MutableLiveData<Location?> = MutableLiveData(null)

    val searchLocation: MutableLiveData<Location?> = MutableLiveData(null)

    fun setChoiceLocation(location: Location?) {
        Logger.debug(TAG, "setChoiceLocation $location")
        choiceLocation.value = location
        // This keeps hasChoice in step with choiceLocation; null clears the flag.
        hasChoice.value = choiceLocation.value != null
    }

    fun setCurrentLocation(location: Location?) {
        Logger.debug(TAG, "setCurrentLocation $location")
        currentLocation.value = location
        // 定位不可用且尚未选择位置时,使用当前位置
        if (!isLocationAvailable() && choiceLocation.value == null) {
            setChoiceLocation(location)
            setSearchLocation(location)
        }
    }

    fun setSearchLocation(location: Location?) {
        Logger.debug(TAG, "setSearchLocation $location")
        searchLocation.value = location
    }

    /**
     * A null location marks location unavailable and leaves the choice untouched. A non-null
     * location becomes the choice directly, bypassing setChoiceLocation and its hasChoice update.
     */
    fun updateLocationState(location: Location?) {
        locationAvailable.value = location != null
        if (isLocationAvailable()) {
            choiceLocation.value = location
        }
    }

    /**
     * An unset flag counts as available.
     */
    fun isLocationAvailable(): Boolean = locationAvailable.value ?: true

    companion object {
        private const val TAG = "MapViewModel"
    }
}
