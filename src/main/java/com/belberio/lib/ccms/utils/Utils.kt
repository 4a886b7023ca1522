/*
 * App version lookup and request-signing helpers. buildSignString joins four fields into a fixed
 * key=value string, hashes it with SHA-256, writes the digest as lowercase hex, then
 * Base64-encodes that hex text.
 */
package com.belberio.lib.ccms.utils

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.util.Base64
import java.io.IOException
import java.security.MessageDigest

object Utils {

    fun getAppVersionName(context: Context): String {
        var versionName: String = ""
        try {
            val pm: PackageManager = context.packageManager
            val packageInfo: PackageInfo = pm.getPackageInfo(context.packageName, 0)
            versionName = packageInfo.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            // If the package is not found, the empty string set above is returned.
            e.printStackTrace()
        }
        return versionName
    }

    fun buildSignString(
        appKey: String,
        appSecret: String,
        nonce: String,
        timestamp: String
    ): String = sha256Base64("appKey=$appKey&appSecret=$appSecret&nonce=$nonce&timestamp=$timestamp")

    fun randomDigits(length: Int = 8): String {
        var value = ""
        // Each pass appends one digit from 0 to 9, so length 3 may give "047" with its leading
        // zero kept, and length 0 gives "".
        repeat(length) { value += (Math.random() * 10).toInt() }
        return value
    }

    fun sha256Base64(input: String): String {
        return try {
            val digest = MessageDigest.getInstance("SHA-256").digest(input.toByteArray())
            val hex = digest.toHexString()
            Base64.encodeToString(hex.toByteArray(), Base64.NO_WRAP)
        } catch (e: Exception) {
            // This is logged only when CcmsLog is enabled, and the caller gets an empty signature.
            CcmsLog.error("CCMS", e.message)
            ""
        }
    }

    @Throws(IOException::class)
    fun ByteArray.toHexString(): String = joinToString("") { "%02x".format(it) }

}
