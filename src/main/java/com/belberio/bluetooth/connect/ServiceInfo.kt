/*
 * Copies a GATT service's id, UUID and type at construction and wraps its characteristics;
 * included services go through this same constructor recursively, so nesting follows the device's
 * service tree.
 */
package com.belberio.bluetooth.connect

import android.bluetooth.BluetoothGattService
import java.util.UUID

/**
 * Service info.
 *
 * @param bluetoothGattService The object we wrap from.
 */
class ServiceInfo(bluetoothGattService: BluetoothGattService) {
    val instanceId: Int = bluetoothGattService.instanceId
    val uuid: UUID = bluetoothGattService.uuid
    val characteristics: List<GattCharacteristicInfo> =
        bluetoothGattService.characteristics.map { GattCharacteristicInfo(it) }
    val type: Int = bluetoothGattService.type
    /**
     * Each included service again wraps its own included services.
     */
    val includedServices: List<ServiceInfo> = bluetoothGattService.includedServices.map { ServiceInfo(it) }
}
