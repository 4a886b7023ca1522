/*
 * Models a detected text region as a quadrilateral of four points.
 */
package com.brirerex.ocr.model

import android.graphics.PointF

data class OCRBox(val points: List<PointF>) {
    init {
        // Any other count throws IllegalArgumentException at construction.
        require(points.size == 4) { "OCRBox must have exactly 4 points, got ${points.size}" }
    }
}
