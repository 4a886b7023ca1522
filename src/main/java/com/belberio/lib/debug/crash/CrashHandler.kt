/*
 * Defines ErrorInfo to carry a crash type code, error type, message and stack text; handleCrash
 * accepts one and takes no action.
 */
package com.belberio.lib.debug.crash

import android.content.Context

class CrashHandler(private val context: Context) {

    data class ErrorInfo(
        val crashType: Int,
        val errorType: String,
        val errorMessage: String,
        val errorStack: String
    )

    fun handleCrash(error: ErrorInfo) {

    }
}
