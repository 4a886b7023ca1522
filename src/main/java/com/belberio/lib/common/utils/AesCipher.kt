/*
 * Converts strings to and from Base64 text using AES in ECB mode with PKCS5 padding. decrypt
 * always uses its built-in key, while encrypt builds its key from the caller's password. Both
 * return null on failure instead of throwing.
 */
package com.belberio.lib.common.utils

import android.util.Base64
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.security.GeneralSecurityException
import java.security.NoSuchAlgorithmException
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

object AesCipher {
    private val IV = "0000000000000000".toByteArray()

    fun decrypt(content: String): String? {
        try {
            val sks =
                SecretKeySpec("YOUR_AES_KEY_16B".toByteArray(Charsets.UTF_8), "AES")
            val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")

            cipher.init(Cipher.DECRYPT_MODE, sks)

            // The input must be Base64 with no line wrapping. Bad Base64, a wrong key or bad
            // padding all end in the catch and give null.
            val bytes = cipher.doFinal(Base64.decode(content, Base64.NO_WRAP))
            return String(bytes, Charsets.UTF_8)
        } catch (e: Exception) {
            // ignore
        }

        return null
    }

    @Throws(GeneralSecurityException::class)
    fun encryptBytes(key: SecretKeySpec, message: ByteArray): ByteArray {
        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, key)
        return cipher.doFinal(message)
    }

    fun encrypt(password: String, content: String): String? {
        try {
            val key = createKey(password)
            val message = content.toByteArray(Charset.forName("UTF-8"))
            // Padding rounds up to whole 16-byte blocks, so a 5-byte message gives 16 bytes (24
            // Base64 chars) and a 16-byte message gives 32 bytes (44 chars).
            val encrypt = encryptBytes(key, message)
            return Base64.encodeToString(encrypt, Base64.NO_WRAP)
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    @Throws(NoSuchAlgorithmException::class, UnsupportedEncodingException::class)
    private fun createKey(password: String): SecretKeySpec {
        // The key is the password's raw UTF-8 bytes, so their count must be 16, 24 or 32. A
        // 10-character ASCII password fails at cipher init, and encrypt then returns null. A
        // Chinese character counts as three bytes.
        val keyBytes = password.toByteArray(Charset.forName("UTF-8"))

        return SecretKeySpec(keyBytes, "AES")
    }
}
