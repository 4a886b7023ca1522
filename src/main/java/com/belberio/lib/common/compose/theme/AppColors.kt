package com.belberio.lib.common.compose.theme

import androidx.compose.ui.graphics.Color

/**
 * Colours of the image grid by the names it reads: a near-white page, white cells with a light
 * grey border, dark text and delete mark, a mid-grey subtitle and a light grey add icon.
 */
object AppColors {
    val background: Color get() = palette09
    val surface: Color get() = palette06
    val surfaceVariant: Color get() = palette08
    val outline: Color get() = palette01
    val onSurfaceVariant: Color get() = palette02
    val iconColor: Color get() = palette03
}
