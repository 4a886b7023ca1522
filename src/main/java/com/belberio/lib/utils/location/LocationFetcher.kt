/*
 * Fetches the device location once and publishes it, with a reverse-geocoded address when one is
 * available, through a shared state flow. checkPermission hands the caller a callback. When that
 * callback reports true and both location permissions are held, a cached last-known fix from any
 * provider is used first, and GPS updates are requested only if there is none. An atomic pending
 * flag allows only one request at a time, and a received fix unregisters the stored listener and
 * resets that flag. Geocoding runs on an IO scope.
 */
package com.belberio.lib.utils.location

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Geocoder
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.belberio.lib.utils.Logger
import com.belberio.lib.utils.extensions.collectIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean

object LocationFetcher {

    private const val TAG = "LocationFetcher"

    /**
     * Holds the latest result. It is null until the first fix, and each emission replaces the
     * previous value.
     */
    val locationFlow = MutableStateFlow<LocationModel?>(null)

    /**
     * The caller decides how to obtain consent and invokes the supplied callback with the outcome;
     * returning this lets calls be chained.
     */
    fun checkPermission(context: Context, check: (haveLocationPermission: (Boolean) -> Unit) -> Unit): LocationFetcher {
        check.invoke {
            if (it && hasLocationPermission(context)) {
                // A cached fix yields true and ends the callback here, so no new updates are
                // requested.
                runCatching { getLocationAndRemoveUpdates(context) }
                    .onFailure { e -> Logger.error(TAG, "getLocationAndRemoveUpdates failed. ${e.message}") }
                    .onSuccess { e -> if (e) return@invoke }

                // If starting the request throws, the flag is reset so that a later call can
                // retry.
                runCatching {
                    // Only the call that flips false to true starts a request; calls made while
                    // one is pending do nothing.
                    if (locationPending.compareAndSet(false, true)) {
                        requestLocation(context)
                    }
                }.onFailure { e ->
                    locationPending.set(false)
                    Logger.error(TAG, "getLocationAndRemoveUpdates failed. ${e.message}")
                }
            }
        }
        return this
    }

    private var listener: LocationListener? = null
    private val scope = CoroutineScope(Dispatchers.IO)
    private val locationPending = AtomicBoolean(false)

    private fun emitLocation(context: Context, latitude: Double, longitude: Double) =
        flow {
            // Asks for at most one address in the zh-CN locale. A null or empty list emits nothing
            // and leaves locationFlow unchanged.
            val addressList = Geocoder(context, Locale("zh", "CN")).getFromLocation(latitude, longitude, 1)
            if (addressList.isNullOrEmpty().not()) {
                emit(LocationModel(latitude, longitude, addressList))
            }
        }.catch { e ->
            Logger.debugWithThrowable(TAG, "emitLocation error: ${e.message}", e)
            // On any geocoder failure the coordinates are still published, with a null address
            // list.
            emit(LocationModel(latitude, longitude, null))
        }.onEach {
            Logger.debug(TAG, "emitLocation: $it")
            locationFlow.value = it
        }.flowOn(Dispatchers.IO)

    @SuppressLint("MissingPermission")
    private fun getLocationAndRemoveUpdates(context: Context): Boolean {
        Logger.debug(TAG, "getLocationAndRemoveUpdates")
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Providers are tried in the order allProviders lists them, and the first one with a
        // cached fix wins.
        locationManager.allProviders.forEach { provider ->
            locationManager.getLastKnownLocation(provider)?.let {
                Logger.debug(TAG, "getLastKnownLocation: $provider $it")
                emitLocation(context, latitude = it.latitude, longitude = it.longitude)
                    .collectIn(scope)
                listener?.let { listener ->
                    locationManager.removeUpdates(listener)
                    this.listener = null
                    // The pending flag is cleared here only when a listener had been registered.
                    locationPending.compareAndSet(true, false)
                }

                return true
            } ?: Logger.debug(TAG, "allProviders provider: $provider - empty location.")
        }
        return false
    }

    private fun hasLocationPermission(context: Context): Boolean {
        val fineLocationPermissionGranted = ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_FINE_LOCATION,
        ) == PackageManager.PERMISSION_GRANTED

        val coarseLocationPermissionGranted = ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_COARSE_LOCATION,
        ) == PackageManager.PERMISSION_GRANTED

        // Both fine and coarse must be granted; coarse alone returns false.
        return fineLocationPermissionGranted && coarseLocationPermissionGranted
    }

    class LocationUpdateListener(
        private val context: Context,
        private val locationManager: LocationManager,
    ) : LocationListener {

        override fun onProviderDisabled(provider: String) {
            Logger.verbose(TAG, "onProviderDisabled $provider")
        }

        @SuppressLint("MissingPermission")
        override fun onProviderEnabled(provider: String) {
            Logger.verbose(TAG, "onProviderEnabled $provider")
            // Enabling a provider retries the cached-fix path, which unregisters this listener if
            // a fix is found.
            if (hasLocationPermission(context)) getLocationAndRemoveUpdates(context)
        }

        override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {
        }

        override fun onLocationChanged(location: Location) {
            Logger.info(TAG, "onLocationChanged $location")
            // Without permission the update is ignored and the listener stays registered.
            if (hasLocationPermission(context).not()) return
            emitLocation(context, location.latitude, location.longitude).collectIn(scope)

            // One fix is enough, so updates stop after the first location.
            locationManager.removeUpdates(this)
            listener = null
            locationPending.compareAndSet(true, false)
        }
    }

    @SuppressLint("MissingPermission")
    private fun requestLocation(context: Context) {
        Logger.debug(TAG, "requestLocation")
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // each 3000ms and 1 meters distance change.
        val listener = this.listener ?: LocationUpdateListener(context, locationManager)

        // Only GPS is requested. Without a GPS provider the pending flag is cleared and no
        // location is delivered.
        if (locationManager.allProviders.contains(LocationManager.GPS_PROVIDER)) {
            locationManager.requestLocationUpdates(
                LocationManager.GPS_PROVIDER,
                3000,  /* 3000 milli seconds */
                1f,
                listener,
            )
            this.listener = listener
        } else {
            locationPending.compareAndSet(true, false)
        }
    }
}
