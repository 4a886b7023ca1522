/*
 * Holds an activity result's result code, request code and Intent.
 */
package com.belberio.norvatro.work.assets.select.model

import android.content.Intent
import androidx.annotation.Keep

@Keep
data class AssetResultModel(
    val resultCode: Int,
    val requestCode: Int,
    val intent: Intent
)
