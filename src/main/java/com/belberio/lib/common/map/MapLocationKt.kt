/*
 * Converts between the string-based Location and the map SDK's LatLng and TencentLocation types.
 */
package com.belberio.lib.common.map

import com.tencent.map.geolocation.TencentLocation
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import joy.common.Location

/**
 * Location(String) -> LatLng
 */
fun Location.toLatLng(): LatLng {
    // Missing or unparsable coordinates become 0.0, so "abc" yields latitude 0.0 rather than an
    // exception.
    val lat = latitude?.toDoubleOrNull() ?: 0.0
    val lng = longitude?.toDoubleOrNull() ?: 0.0
    return LatLng(lat, lng)
}

/**
 * Tencent Location -> Location
 */
fun TencentLocation.toLocation(): Location {
    return Location(name, address, latitude.toString(), longitude.toString())
}
