/*
 * Device and app fields that getHeaders turns into JSON with Gson for the extension-info header.
 */
package com.belberio.module_flutter.pigeon.impl

import java.io.Serializable

data class ExtensionInfo(
    private val deviceId: String,
    private val brand: String,
    private val endUser: String,
    private val platform: String,
    private val appVersion: Int,
    private val channel: String,
    private val sysVersion: String
) : Serializable
