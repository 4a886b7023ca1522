/*
 * Carries one fetched position and its optional reverse-geocoded addresses.
 */
package com.belberio.lib.utils.location

import android.location.Address
import java.io.Serializable

data class LocationModel(val latitude: Double, val longitude: Double, val addressList: List<Address>?) : Serializable
