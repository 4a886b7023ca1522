/*
 * Renders a view in grayscale by drawing it through a hardware layer whose paint has a
 * zero-saturation color filter. The filtered paint is built once and shared by all views.
 */
package com.belberio.lib.common.utils

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.view.View

object GrayscaleUtil {
    /** 创建灰度画笔（缓存以避免重复创建） */
    private val grayscalePaint = Paint().apply {
        colorFilter = ColorMatrixColorFilter(
            ColorMatrix().apply {
                setSaturation(0f)
            }
        )
    }

    fun applyGrayscale(view: View) {
        view.setLayerType(View.LAYER_TYPE_HARDWARE, grayscalePaint)
    }

    /**
     * When key is false, the view gets a hardware layer with a plain paint. This removes any
     * earlier grayscale filter but leaves the layer on.
     */
    fun applyGrayscaleIf(key: Boolean, view: View) {
        view.setLayerType(
            View.LAYER_TYPE_HARDWARE, if (key) {
                grayscalePaint
            } else {
                Paint()
            }
        )
    }
}
