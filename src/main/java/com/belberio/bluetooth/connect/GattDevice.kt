package com.belberio.bluetooth.connect

import android.annotation.SuppressLint
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

internal const val GATT_SUCCESS = BluetoothGatt.GATT_SUCCESS

/** The peer ended the link (HCI "remote user terminated connection"). */
internal const val GATT_CONN_TERMINATE_PEER_USER = 0x13

/** The descriptor through which a peripheral is asked to notify changes. */
private val CLIENT_CHARACTERISTIC_CONFIG: UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")

/**
 * A connected GATT link. Connection changes, descriptor writes and notifications go to
 * connectionEvents(); the answers to this device's own requests (service discovery, characteristic
 * writes) go to the request that waits for them, so a request made while a connection event is
 * being handled is still answered.
 */
@SuppressLint("MissingPermission")
class GattDevice(
    scope: CoroutineScope,
    private val gatt: BluetoothGatt,
    events: ReceiveChannel<BluetoothEvent>,
) {
    private val connection = Channel<BluetoothEvent>(Channel.UNLIMITED)
    private val answers = Channel<BluetoothEvent>(Channel.UNLIMITED)

    init {
        scope.launch {
            try {
                for (event in events) {
                    if (event is ServicesDiscovered || event is CharacteristicWritten) answers.send(event) else connection.send(event)
                }
            } finally {
                answers.close()
                connection.close()
            }
        }
    }

    fun connectionEvents(): Flow<BluetoothEvent> = connection.receiveAsFlow()

    private fun characteristics(): List<BluetoothGattCharacteristic> = gatt.services.flatMap { it.characteristics }

    /** The characteristic the lock takes commands on, once services are discovered; null before. */
    fun characteristicInfo(): GattCharacteristicInfo? = characteristics().firstOrNull {
        it.properties and (BluetoothGattCharacteristic.PROPERTY_WRITE or BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE) != 0
    }?.let(::GattCharacteristicInfo)

    /** Starts the request and waits for the answer of type E; a request the stack refuses fails at once. */
    private suspend inline fun <reified E : BluetoothEvent> request(start: () -> Boolean, failed: E): E {
        if (!start()) return failed
        while (true) {
            val answer = answers.receiveCatching().getOrNull() ?: return failed
            if (answer is E) return answer
        }
    }

    suspend fun discoverServices(): ServicesDiscovered =
        request({ gatt.discoverServices() }, ServicesDiscovered(BluetoothGatt.GATT_FAILURE))

    @Suppress("DEPRECATION")
    internal suspend fun writeCharacteristic(info: GattCharacteristicInfo, value: ByteArray): CharacteristicWritten {
        val characteristic = info.characteristic
        characteristic.value = value
        return request({ gatt.writeCharacteristic(characteristic) }, CharacteristicWritten(info, BluetoothGatt.GATT_FAILURE))
    }

    /**
     * Asks the lock to notify its replies; the descriptor write that confirms it arrives among the
     * connection events.
     */
    @Suppress("DEPRECATION")
    fun enableNotifications(): Boolean {
        val characteristic = characteristics().firstOrNull {
            it.properties and BluetoothGattCharacteristic.PROPERTY_NOTIFY != 0
        } ?: return false
        if (!gatt.setCharacteristicNotification(characteristic, true)) return false
        val descriptor = characteristic.getDescriptor(CLIENT_CHARACTERISTIC_CONFIG) ?: return false
        descriptor.value = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
        return gatt.writeDescriptor(descriptor)
    }
}
