/*
 * Lists update strategies, each with a fixed integer code.
 */
package com.belberio.lib.ccms

import androidx.annotation.Keep

@Keep
enum class ActiveType(val value: Int) {
    Auto(0),
    Ask(1),
    NextLaunch(2)
}
