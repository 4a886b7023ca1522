/*
 * Adapts BluetoothGattCallback into a stream of events. Each of the five overridden callbacks
 * wraps its arguments in a BluetoothEvent subclass and pushes it onto one channel, which consumers
 * read through events. trySend never suspends, so the thread delivering GATT callbacks is never
 * blocked. Callbacks that are not overridden here produce no events.
 */
package com.belberio.bluetooth.connect

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel

/**
 * android Gatt 事件回调转 [ReceiveChannel<BluetoothEvent>] 事件消息中
 */
internal class GattEventCallback : BluetoothGattCallback() {

    // Buffered 缓冲区已满，丢弃最早的元素
    private val eventChannel = Channel<BluetoothEvent>(Channel.BUFFERED, BufferOverflow.DROP_OLDEST)

    /**
     * Only the receiving side is exposed, so consumers cannot send events into the channel
     * themselves.
     */
    val events: ReceiveChannel<BluetoothEvent> = eventChannel

    override fun onConnectionStateChange(gatt: BluetoothGatt?, status: Int, newState: Int) {
        // The raw integer state is mapped to ConnectionState here, so consumers never see the
        // platform constant.
        eventChannel.trySend(ConnectionChanged(status, ConnectionState.fromValue(newState)))
    }

    override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) {
        eventChannel.trySend(ServicesDiscovered(status))
    }

    override fun onCharacteristicChanged(
        gatt: BluetoothGatt,
        characteristic: BluetoothGattCharacteristic
    ) {
        // The value is read from the characteristic object when the callback fires.
        eventChannel.trySend(
            CharacteristicChanged(
                GattCharacteristicInfo(characteristic),
                characteristic.value
            )
        )
    }

    override fun onDescriptorWrite(
        gatt: BluetoothGatt,
        descriptor: BluetoothGattDescriptor,
        status: Int
    ) {
        // The event names the descriptor's owning characteristic, so consumers can tell which
        // characteristic's descriptor was written.
        eventChannel.trySend(
            DescriptorWritten(
                GattCharacteristicInfo(descriptor.characteristic),
                descriptor.uuid,
                status
            )
        )
    }

    override fun onCharacteristicWrite(
        gatt: BluetoothGatt?,
        characteristic: BluetoothGattCharacteristic,
        status: Int
    ) {
        // With DROP_OLDEST, a full buffer discards the oldest unread event, so a slow consumer can
        // miss earlier writes or changes.
        eventChannel.trySend(
            CharacteristicWritten(
                GattCharacteristicInfo(characteristic),
                status
            )
        )
    }
}
