/*
 * Wraps a GATT characteristic by copying its instance id, UUID, permission and property masks once
 * at construction, and wraps each descriptor as DescriptorInfo in list order.
 */
package com.belberio.bluetooth.connect

import android.bluetooth.BluetoothGattCharacteristic
import java.util.UUID

/**
 * Characteristic info.
 *
 * @property characteristic The object we wrap from.
 */
class GattCharacteristicInfo(val characteristic: BluetoothGattCharacteristic) {
    val instanceId: Int = characteristic.instanceId
    val uuid: UUID = characteristic.uuid
    val permissions: Int = characteristic.permissions
    val properties: Int = characteristic.properties

    val descriptors: List<DescriptorInfo> = characteristic.descriptors.map { DescriptorInfo(it) }
}
