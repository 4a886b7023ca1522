/*
 * Turns an image into a normalized, planar float tensor for a text-detection model. The Bitmap
 * overload converts the image to a BGR Mat, hands it to the Mat overload and always releases it
 * afterwards. The Mat overload optionally swaps to RGB, resizes through ImageUtils, scales pixels
 * to 0..1 and normalizes each channel with its mean/std pair. It then lays the channels out one
 * after another as [1, 3, h, w] and keeps the original size so results can be mapped back.
 */
package com.brirerex.ocr.preprocess

import android.graphics.Bitmap

import com.brirerex.ocr.util.BitmapUtils
import com.brirerex.ocr.util.ImageUtils

import org.opencv.core.Core
import org.opencv.core.CvType
import org.opencv.core.Mat
import org.opencv.core.Scalar
import org.opencv.imgproc.Imgproc

/**
 * 文本检测模型预处理器
 */
object DetPreprocessor {

    /**
     * Index c of mean and std pairs with channel c of the Mat after the optional colour swap.
     */
    private val mean = doubleArrayOf(0.485, 0.456, 0.406)
    private val std = doubleArrayOf(0.229, 0.224, 0.225)
    /**
     * Maps 8-bit values 0..255 into 0..1 before mean/std normalization.
     */
    private const val scale = 1.0 / 255.0

    fun preprocess(
        bitmap: android.graphics.Bitmap,
        limitSideLen: Int,
        limitType: String,
        maxSideLen: Int,
        imgMode: String,
    ): DetPreprocessResult {
        val bgrMat = BitmapUtils.bitmapToBGRMat(bitmap)
        // The try/finally releases the intermediate Mat even if preprocessing throws.
        return try {
            preprocess(bgrMat, limitSideLen, limitType, maxSideLen, imgMode)
        } finally {
            bgrMat.release()
        }
    }

    fun preprocess(
        src: Mat,
        limitSideLen: Int,
        limitType: String,
        maxSideLen: Int,
        imgMode: String,
    ): DetPreprocessResult {
        // The size is read before resizing, so the result carries the input dimensions rather than
        // the tensor's.
        val originalH = src.rows()
        val originalW = src.cols()

        // Only "RGB" in any letter case triggers the swap; every other mode keeps BGR order.
        val processed = if (imgMode.uppercase() == "RGB") {
            val rgbMat = Mat()
            Imgproc.cvtColor(src, rgbMat, Imgproc.COLOR_BGR2RGB)
            rgbMat
        } else {
            src
        }
        val resized = ImageUtils.resizeToMultipleOf32(processed, limitSideLen, limitType, maxSideLen)
        // Only a Mat created here is released; the caller still owns src.
        if (processed !== src) processed.release()

        val w = resized.cols()
        val h = resized.rows()

        val floatMat = Mat(h, w, CvType.CV_32FC3)
        resized.convertTo(floatMat, CvType.CV_32F)

        val channels = mutableListOf<Mat>()
        Core.split(floatMat, channels)
        // A channel-0 value of 255 becomes (1.0 - 0.485) / 0.229 ≈ 2.249, and a value of 0 becomes
        // -0.485 / 0.229 ≈ -2.118.
        for (c in 0 until 3) {
            Core.multiply(channels[c], Scalar(scale), channels[c])
            Core.subtract(channels[c], Scalar(mean[c]), channels[c])
            Core.divide(channels[c], Scalar(std[c]), channels[c])
        }
        resized.release()
        floatMat.release()
        // Channel c fills indices c*n until (c+1)*n; for a 32x64 image n = 2048, so channel 1
        // starts at index 2048.
        val n = h * w
        val tensorData = FloatArray(n * 3)
        for (c in 0 until 3) {
            val planeMat = channels[c]
            val plane = FloatArray(n)
            // The read starts at row 0 and fills all n floats, so each split plane is expected to
            // hold exactly h*w single-channel floats.
            planeMat.get(0, 0, plane)
            System.arraycopy(plane, 0, tensorData, c * n, n)
            planeMat.release()
        }

        return DetPreprocessResult(tensorData, longArrayOf(1, 3, h.toLong(), w.toLong()), originalH, originalW)
    }
}
