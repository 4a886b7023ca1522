/*
 * Device and request metadata that buildExtensionInfo turns into JSON for the extension-info
 * header, including the timestamp, nonce and signature it adds.
 */
package com.belberio.norvatro.interceptors

import java.io.Serializable

data class ExtensionInfo(
    val deviceId: String,
    val brand: String,
    val endUser: String,
    val platform: String,
    val cpuAbi: String? = null,
    val appVersion: Int,
    val channel: String,
    val sysVersion: String,
    val tag: String? = null,
    val systemSource: String? = null,
    val timestamp: String? = null,
    val nonce: String? = null,
    val sign: String? = null
) : Serializable
