// Stand-in for a Bluetooth door lock (a device): a GATT peripheral with one write-and-notify
// characteristic that reads the app's frames ("type:" + Base64(AES-ECB(payload)) + CR, written in
// chunks), decrypts them with its key and answers "cmd:1" when the payload names it (its serial, or
// for a KTOP lock its item id and device number), "cmd:0" otherwise.
package com.belberio.bluetooth

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.util.Base64
import java.io.ByteArrayOutputStream
import java.util.UUID
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import org.robolectric.Shadows.shadowOf

class DoorLockStandIn(private val key: String, private val accepts: (type: String, payload: String) -> Boolean) {
    val frames = mutableListOf<Pair<String, String>>()

    /** How many of the next characteristic writes the lock fails (GATT_FAILURE), taking none of their bytes. */
    var failedWrites = 0

    /** Answers the app's connections to this device from now on. */
    fun install(device: BluetoothDevice) {
        shadowOf(device).setGattConnectionInterceptor { gatt -> serve(device, gatt) }
    }

    /** Advertises the lock under [name]: the scans running now find it. */
    fun advertise(device: BluetoothDevice, name: String) {
        shadowOf(device).setName(name)
        @Suppress("DEPRECATION")
        val result = ScanResult(device, null, -60, 0)
        val scanner = android.bluetooth.BluetoothAdapter.getDefaultAdapter().bluetoothLeScanner
        shadowOf(scanner).scanCallbacks.forEach { it.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result) }
    }

    private fun serve(device: BluetoothDevice, gatt: BluetoothGatt) {
        val shadow = shadowOf(gatt)
        val characteristic = BluetoothGattCharacteristic(
            UUID.randomUUID(),
            BluetoothGattCharacteristic.PROPERTY_WRITE or BluetoothGattCharacteristic.PROPERTY_NOTIFY,
            BluetoothGattCharacteristic.PERMISSION_WRITE,
        )
        characteristic.addDescriptor(
            BluetoothGattDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"), BluetoothGattDescriptor.PERMISSION_WRITE)
        )
        val service = BluetoothGattService(UUID.randomUUID(), BluetoothGattService.SERVICE_TYPE_PRIMARY)
        service.addCharacteristic(characteristic)
        shadow.addDiscoverableService(service)
        shadow.allowCharacteristicNotification(characteristic)

        val app = shadow.gattCallback
        val received = ByteArrayOutputStream()
        shadow.setGattCallback(object : BluetoothGattCallback() {
            override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) =
                app.onConnectionStateChange(gatt, status, newState)

            override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) = app.onServicesDiscovered(gatt, status)

            override fun onDescriptorWrite(gatt: BluetoothGatt, descriptor: BluetoothGattDescriptor, status: Int) =
                app.onDescriptorWrite(gatt, descriptor, status)

            @Suppress("DEPRECATION")
            override fun onCharacteristicWrite(gatt: BluetoothGatt, written: BluetoothGattCharacteristic, status: Int) {
                if (failedWrites > 0) {
                    failedWrites--
                    return app.onCharacteristicWrite(gatt, written, BluetoothGatt.GATT_FAILURE)
                }
                app.onCharacteristicWrite(gatt, written, status)
                received.write(written.value)
                val bytes = received.toByteArray()
                if (bytes.isEmpty() || bytes.last() != '\r'.code.toByte()) return
                received.reset()
                val text = String(bytes, 0, bytes.size - 1, Charsets.UTF_8)
                val type = text.substringBefore(':')
                val reply = try {
                    val cipher = Cipher.getInstance("AES/ECB/PKCS7Padding")
                    cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(key.toByteArray(), "AES"))
                    val payload = String(cipher.doFinal(Base64.decode(text.substringAfter(':'), Base64.DEFAULT)))
                    frames.add(type to payload)
                    if (accepts(type, payload)) "cmd:1" else "cmd:0"
                } catch (e: Exception) {
                    "cmd:0"
                }
                written.value = reply.toByteArray()
                app.onCharacteristicChanged(gatt, written)
            }
        })
        shadow.notifyConnection(device.address)
    }
}
