package com.belberio.lib.common.media

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

/**
 * Draws the watermark view and puts it onto a photo.
 */
object BitmapUtils {

    /** The view laid out no wider than [source] and drawn into a bitmap of its own size. */
    fun createViewBitmap(view: View, source: Bitmap): Bitmap {
        view.measure(
            View.MeasureSpec.makeMeasureSpec(source.width, View.MeasureSpec.AT_MOST),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        val bitmap = Bitmap.createBitmap(maxOf(1, view.measuredWidth), maxOf(1, view.measuredHeight), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }

    /** A strip as wide as [source] with [mark] at its left. */
    fun composeBitmap(source: Bitmap, mark: Bitmap): Bitmap {
        val strip = Bitmap.createBitmap(source.width, mark.height, Bitmap.Config.ARGB_8888)
        Canvas(strip).drawBitmap(mark, 0f, 0f, null)
        return strip
    }

    /** [top] with [bottom] below it. */
    fun mergeBitmaps(top: Bitmap, bottom: Bitmap): Bitmap? {
        val merged = Bitmap.createBitmap(maxOf(top.width, bottom.width), top.height + bottom.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(merged)
        canvas.drawBitmap(top, 0f, 0f, null)
        canvas.drawBitmap(bottom, 0f, top.height.toFloat(), null)
        return merged
    }

    /** A copy of [source] with [mark] at its bottom left, [leftDp] and [bottomDp] from the edges. */
    fun drawWatermark(context: Context, source: Bitmap, mark: Bitmap, leftDp: Int, bottomDp: Int): Bitmap? {
        val density = context.resources.displayMetrics.density
        val result = source.copy(Bitmap.Config.ARGB_8888, true)
        Canvas(result).drawBitmap(mark, leftDp * density, result.height - mark.height - bottomDp * density, null)
        return result
    }
}
