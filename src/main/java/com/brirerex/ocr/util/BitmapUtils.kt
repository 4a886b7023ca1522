/*
 * Converts Android Bitmaps and encoded image bytes into OpenCV Mats in BGR order; the caller
 * receives each returned Mat and must release it.
 */
package com.brirerex.ocr.util

import android.graphics.Bitmap

import org.opencv.android.Utils
import org.opencv.core.CvType
import org.opencv.core.Mat
import org.opencv.core.MatOfByte
import org.opencv.imgcodecs.Imgcodecs
import org.opencv.imgproc.Imgproc

/**
 * Bitmap / 图像字节转 BGR Mat
 * imdecode 读取后为 BGR
 */
object BitmapUtils {

    fun bitmapToBGRMat(bitmap: android.graphics.Bitmap): Mat {
        // The ARGB_8888 copy gives bitmapToMat a 4-channel 8-bit source whatever the input config
        // is. Only the copy is recycled, so the caller's bitmap stays usable.
        val rgbaBitmap = bitmap.copy(android.graphics.Bitmap.Config.ARGB_8888, false)
        val rgbaMat = Mat(rgbaBitmap.height, rgbaBitmap.width, CvType.CV_8UC4)
        try {
            Utils.bitmapToMat(rgbaBitmap, rgbaMat)
            Imgproc.cvtColor(rgbaMat, rgbaMat, Imgproc.COLOR_RGBA2BGR)
            return rgbaMat
        } catch (e: Throwable) {
            rgbaMat.release()
            throw e
        } finally {
            rgbaBitmap.recycle()
        }
    }

    fun imdecodeBGR(imageBytes: ByteArray): Mat {
        val buf = MatOfByte(*imageBytes.copyOf())
        try {
            // IMREAD_COLOR decodes to three-channel BGR; the temporary byte buffer is released
            // after decoding.
            return Imgcodecs.imdecode(buf, Imgcodecs.IMREAD_COLOR)
        } finally {
            buf.release()
        }
    }
}
