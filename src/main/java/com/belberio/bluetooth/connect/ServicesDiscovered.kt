package com.belberio.bluetooth.connect

/**
 * Services discovered with the given status.
 */
data class ServicesDiscovered(val status: Int) : BluetoothEvent()
