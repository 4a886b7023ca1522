/*
 * Holds one named color, stored as a packed ARGB integer.
 */
package com.belberio.lib.common.theme

import androidx.annotation.ColorInt

data class ColorItem(val title: String, @ColorInt val color: Int)
