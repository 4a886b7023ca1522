package com.belberio.bluetooth.connect

import android.bluetooth.BluetoothGattDescriptor
import java.util.UUID

/**
 * Descriptor info.
 *
 * @property descriptor The object we wrap from.
 */
class DescriptorInfo(val descriptor: BluetoothGattDescriptor) {
    /**
     * Values are copied once when this wrapper is built.
     */
    val uuid: UUID = descriptor.uuid
    val permissions: Int = descriptor.permissions
}
