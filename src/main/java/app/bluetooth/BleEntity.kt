/*
 * Builds BLE command bytes from a type tag and a payload string. The payload is encrypted when a
 * key is present. The two nested packets fix the type tag and take their payload from the params'
 * toString.
 */
package app.bluetooth

import ble.utils.BleLogger
import ble.utils.BleUtils

abstract class BleEntity(
    private val type: String,
    private val payload: String,
    private val aesKey: String?
) {
    fun encode(): ByteArray {
        // With a key, the result is "type:" plus the encrypted payload; without one, the payload
        // is sent as plain text.
        val dataPackage =
            if (aesKey != null) "$type:${BleUtils.encrypt(payload, aesKey)}" else "$type:$payload"
        BleLogger.logDebug("AcmeBT", "getDataPackage:$dataPackage")
        return BleUtils.buildCommand(dataPackage)
    }

    class OpenPacket(params: DeviceId, aesKey: String) :
        BleEntity("open", params.toString(), aesKey)

    class CmdOpenPacket(params: DeviceParams, aesKey: String) :
        BleEntity("cmd-open", params.toString(), aesKey)
}
