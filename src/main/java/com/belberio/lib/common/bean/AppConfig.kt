/*
 * Serializable wrapper for an optional ResConfig, marked @Keep so shrinking keeps it.
 */
package com.belberio.lib.common.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class AppConfig(
    val resConfig: ResConfig?
) : Serializable
