/*
 * Declares one callback that receives two integer codes and an optional Intent from an activity
 * result.
 */
package com.belberio.lib.common.view.webview

import android.content.Intent

interface ActivityResultListener {
    fun handleActivityResult(call: Int, result: Int, data: Intent?)
}
