/*
 * Drives BTManager's connect and write through Robolectric's main looper against DoorLockStandIn,
 * whose predicate decides which decrypted frame it accepts. The open helper enables the adapter,
 * gives the lock its remote device, writes the entity once the connection reports in, drains the
 * looper and returns the last Result. The tests cover the right serial and a wrong one, a kept
 * connection reused, a resend after one failed write, and the KTOP cmd-open frame.
 */
package com.belberio.bluetooth

import android.app.Application
import android.bluetooth.BluetoothManager
import android.content.Context
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import app.bluetooth.BleCallback
import app.bluetooth.BleDevice
import app.bluetooth.BleEntity
import app.bluetooth.DeviceId
import app.bluetooth.DeviceParams
import com.belberio.bluetooth.model.Result
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Opening a door over Bluetooth through the app's own BLE stack, against a lock stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BTManagerTest {
    private val key = "3A7F19C2B4D6E801"
    private val context: Context get() = RuntimeEnvironment.getApplication()

    /**
     * keep leaves the connection open, so a later call with the same manager can reuse it.
     */
    private fun open(
        address: String, name: String, lock: DoorLockStandIn, entity: BleEntity,
        manager: BTManager = BTManager(context), keep: Boolean = false, resend: Boolean = false,
    ): Result? {
        val adapter = (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        shadowOf(adapter).setEnabled(true)
        lock.install(adapter.getRemoteDevice(address))
        var result: Result? = null
        val device = BleDevice(name, address, -60)
        manager.connect(device, object : BleCallback {
            override fun onResult(result1: Result) {
                // Each report overwrites the one before, so after a resend the helper returns the
                // second write's outcome.
                result = result1
                // a write that fails (60006): the caller sends the same frame again
                if (resend && result1.code == Result.WRITE_ERROR) manager.writeEntity(device, entity)
            }

            override fun onDeviceDisconnected(device: BleDevice?) {}

            // notifications are on: the app writes its open frame
            override fun onDeviceConnected(device: BleDevice?) {
                manager.writeEntity(device!!, entity)
            }
        })
        // Robolectric keeps the main looper paused, so queued callbacks run only when it is idled.
        // One idle runs only what is queued so far, and earlier steps may queue later ones, so the
        // helper idles a fixed twenty times.
        repeat(20) { shadowOf(Looper.getMainLooper()).idle() }
        if (!keep) manager.disconnectAll()
        return result
    }

    @Test
    fun theLockOpensForItsSerialAndRefusesAnother() {
        val lock = DoorLockStandIn(key) { type, payload -> type == "open" && payload == "SN0001" }
        val opened = open("00:11:22:33:44:01", "MIXC_0001", lock, BleEntity.OpenPacket(DeviceId("SN0001"), key))
        assertEquals(Result(0), opened)
        assertEquals(listOf("open" to "SN0001"), lock.frames)

        // a frame for another lock is answered "cmd:0", which the app reports as 60007
        val refused = open("00:11:22:33:44:02", "MIXC_0002", lock, BleEntity.OpenPacket(DeviceId("SN0002"), key))
        assertEquals(Result(60007), refused)
    }

    @Test
    fun theLockOpensAgainOnTheConnectionKeptForItsAddress() {
        val lock = DoorLockStandIn(key) { type, payload -> type == "open" && payload == "SN0001" }
        val manager = BTManager(context)
        val entity = BleEntity.OpenPacket(DeviceId("SN0001"), key)
        assertEquals(Result(0), open("00:11:22:33:44:04", "MIXC_0001", lock, entity, manager, keep = true))
        assertEquals(Result(0), open("00:11:22:33:44:04", "MIXC_0001", lock, entity, manager))
    }

    @Test
    fun theSameFrameSentAgainAfterAFailedWriteOpensTheLock() {
        val lock = DoorLockStandIn(key) { type, payload -> type == "open" && payload == "SN0001" }
        // The first write fails. Because lock.frames still holds a single entry afterwards, only
        // the resent frame is recorded.
        lock.failedWrites = 1
        val opened = open("00:11:22:33:44:05", "MIXC_0001", lock, BleEntity.OpenPacket(DeviceId("SN0001"), key), resend = true)
        assertEquals(Result(0), opened)
        assertEquals(listOf("open" to "SN0001"), lock.frames)
    }

    @Test
    fun aKtopLockReadsItsItemAndNumber() {
        // Item 42 is written zero-padded to six digits and number 7 to three, which gives
        // ;;000042;007;. This matches BleEntityTest's 007,012 case, which uses two numbers.
        val lock = DoorLockStandIn(key) { type, payload -> type == "cmd-open" && payload == ";;000042;007;" }
        val params = DeviceParams.Builder().setItemId(42).setDeviceNumbers(7).build()
        assertEquals(Result(0), open("00:11:22:33:44:03", "KTOP_0101", lock, BleEntity.CmdOpenPacket(params, key)))
    }
}
