/*
 * Describes a UI state by a status code plus an optional prompt, icon, extras and listener.
 */
package com.belberio.lib.state

import android.view.View
import androidx.annotation.Keep

/**
 * 状态描述
 */
@Keep
data class StateInfo(
    val status: Int,
    val bizCode: Int = 0,
    private val prompt: String? = null,
    private val icon: Int = 0,
    val extra: Map<String, String>? = null,
    val listener: View.OnClickListener? = null
) {
    /**
     * An icon of 0 counts as unset and yields defIcon; prompt() likewise treats a null or empty
     * prompt as unset.
     */
    fun icon(defIcon: Int): Int {
        return icon.takeIf { it != 0 } ?: defIcon
    }

    fun prompt(defPrompt: String): String {
        return prompt.takeIf { !it.isNullOrEmpty() } ?: defPrompt
    }
}
