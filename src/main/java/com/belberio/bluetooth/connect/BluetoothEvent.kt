/*
 * Sealed root for Bluetooth connection events, which ServicesDiscovered extends.
 */
package com.belberio.bluetooth.connect

sealed class BluetoothEvent
