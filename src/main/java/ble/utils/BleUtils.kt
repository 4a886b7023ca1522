package ble.utils

import android.bluetooth.BluetoothGattCharacteristic
import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * Helpers for BLE exchanges: build carriage-return-terminated UTF-8 commands, AES-encrypt text to
 * Base64, and test characteristic property bits.
 */
object BleUtils {

    /**
     * 构建指令。
     */
    fun buildCommand(cmd: String): ByteArray {
        val b = cmd.toByteArray(Charsets.UTF_8)
        // Appends one '\r' byte, so "AT" becomes the three bytes 41 54 0D.
        return byteArrayOf(*b, '\r'.code.toByte())
    }

    /**
     * 加密。
     */
    fun encrypt(content: String, key: String): String {
        // Key bytes come from the platform default charset, not an explicit one.
        val keySpec = SecretKeySpec(key.toByteArray(), "AES")
        /* Create Cipher instance and initialize it to encrypt mode */
        val cipher: Cipher = Cipher.getInstance("AES/ECB/PKCS7Padding")
        // Throws InvalidKeyException unless the key bytes number 16, 24 or 32.
        cipher.init(Cipher.ENCRYPT_MODE, keySpec)

        /* Encrypt plain text and get byte array */
        val cipherTextBytes: ByteArray = cipher.doFinal(content.toByteArray())

        // Base64.DEFAULT adds line breaks, including a trailing newline, which trim removes.
        return Base64.encodeToString(cipherTextBytes, Base64.DEFAULT).trim()
    }

    /**
     * True when the notify bit is set in the characteristic's properties mask.
     */
    fun BluetoothGattCharacteristic.isNotifiable() =
        (properties and BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0
    fun BluetoothGattCharacteristic.isWritableWithoutResponse(): Boolean =
        (properties and BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE) != 0

}
