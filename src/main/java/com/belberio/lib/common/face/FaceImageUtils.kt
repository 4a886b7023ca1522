/*
 * Decodes an image from a content or file Uri, corrects its orientation from the EXIF tag, and can
 * shrink a bitmap so its longer side is at most 1024 pixels. loadOriented decodes through
 * MediaStore and reads the tag with readExifOrientation. It then maps each EXIF value to a
 * rotation angle plus an optional horizontal or vertical flip, which rotateAndFlip applies.
 * rotateAndFlip recycles its input whenever it returns a different bitmap, so callers must not
 * touch the source bitmap after a transform. The object keeps no state besides its constants.
 */
package com.belberio.lib.common.face

import android.content.ContentResolver
import android.graphics.Bitmap
import android.graphics.Matrix
import android.net.Uri
import android.provider.MediaStore
import android.util.Log
import androidx.exifinterface.media.ExifInterface
import java.io.IOException

/**
 * 人脸模块的图片工具类。
 *
 * 职责：
 * - [loadOriented] 从 Uri 解码 + EXIF 方向修正
 * - [downscale] 降采样大图
 * - [rotateAndFlip] Bitmap 旋转/翻转变换
 * - [readExifOrientation] EXIF 方向读取
 */
object FaceImageUtils {

    /**
     * 通过 Uri 解码 Bitmap 并根据 EXIF 方向修正。
     *
     * 流程：
     * 1. MediaStore 解码 Bitmap
     * 2. 读 EXIF 方向 →[rotateAndFlip] 修正
     */
    @Throws(IOException::class)
    fun loadOriented(contentResolver: ContentResolver, imageUri: Uri): Bitmap? {
        // A decode IOException propagates to the caller, as declared by @Throws; a null bitmap
        // returns null before any EXIF read.
        val raw = MediaStore.Images.Media.getBitmap(contentResolver, imageUri)
            ?: return null
        val orientation = readExifOrientation(contentResolver, imageUri)
        return when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 ->
                rotateAndFlip(raw, 90, flipH = false, flipV = false)
            ExifInterface.ORIENTATION_ROTATE_180 ->
                rotateAndFlip(raw, 180, flipH = false, flipV = false)
            ExifInterface.ORIENTATION_ROTATE_270 ->
                rotateAndFlip(raw, -90, flipH = false, flipV = false)
            ExifInterface.ORIENTATION_FLIP_HORIZONTAL ->
                rotateAndFlip(raw, 0, flipH = true, flipV = false)
            ExifInterface.ORIENTATION_FLIP_VERTICAL ->
                rotateAndFlip(raw, 0, flipH = false, flipV = true)
            // Transpose is a 90 degree rotation followed by a horizontal mirror; this order is
            // right because rotateAndFlip applies rotation before scaling.
            ExifInterface.ORIENTATION_TRANSPOSE ->
                rotateAndFlip(raw, 90, flipH = true, flipV = false)
            ExifInterface.ORIENTATION_TRANSVERSE ->
                rotateAndFlip(raw, -90, flipH = true, flipV = false)
            else -> raw
        }
    }

    /**
     * 从 Uri 读取 EXIF 方向标签。
     */
    fun readExifOrientation(resolver: ContentResolver, uri: Uri): Int {
        val scheme = uri.scheme
        // Other schemes are treated as normal orientation without opening a stream, so
        // loadOriented returns the decoded bitmap unchanged for them.
        if (ContentResolver.SCHEME_CONTENT != scheme && ContentResolver.SCHEME_FILE != scheme) {
            return ExifInterface.ORIENTATION_NORMAL
        }
        return try {
            // use closes the stream. A null stream or a missing tag both fall back to
            // ORIENTATION_NORMAL.
            resolver.openInputStream(uri)?.use { input ->
                val exif = ExifInterface(input)
                exif.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL
                )
            } ?: ExifInterface.ORIENTATION_NORMAL
        } catch (e: IOException) {
            // Only IOException is caught; the failure is logged and the image is treated as
            // upright.
            Log.e(TAG, "failed to read EXIF: $uri", e)
            ExifInterface.ORIENTATION_NORMAL
        }
    }

    /**
     * 降采样：将 Bitmap 的长边限制在 [MAX_IMAGE_DIM] 以内，
     * 保持宽高比。
     */
    fun downscale(src: Bitmap): Bitmap {
        val w = src.width
        val h = src.height
        // Empty dimensions are returned as is, which keeps the division below away from zero.
        if (w <= 0 || h <= 0) return src
        val maxDim = maxOf(w, h)
        if (maxDim <= MAX_IMAGE_DIM) return src

        // Example: 4000x3000 gives a scale of 1024/4000, about 0.256, producing about 1024x768;
        // toInt truncates.
        val scale = MAX_IMAGE_DIM.toFloat() / maxDim
        // coerceAtLeast(1) keeps very thin images valid. For example, 5000x2 scales the short side
        // to about 0.4, which truncates to 0 and is raised to 1.
        val newW = (w * scale).toInt().coerceAtLeast(1)
        val newH = (h * scale).toInt().coerceAtLeast(1)
        // The source is not recycled here, so when a scaled copy is returned the caller owns both
        // bitmaps.
        return Bitmap.createScaledBitmap(src, newW, newH, true)
    }

    /**
     * 按 EXIF 方向角做旋转 + 翻转变换。
     *
     * @param degrees 旋转角度
     * @param flipH   是否水平翻转
     * @param flipV   是否垂直翻转
     */
    fun rotateAndFlip(src: Bitmap, degrees: Int, flipH: Boolean, flipV: Boolean): Bitmap {
        val matrix = Matrix()
        // createBitmap sizes its output to the transformed bounds, so rotating about the origin
        // needs no translation; a 400x300 source rotated by 90 becomes 300x400.
        matrix.postRotate(degrees.toFloat())
        // The scale is applied after the rotation, so the flip acts on the already rotated image.
        matrix.postScale(
            if (flipH) -1f else 1f,
            if (flipV) -1f else 1f
        )
        // The last argument enables filtering while the pixels are transformed.
        val result = Bitmap.createBitmap(src, 0, 0, src.width, src.height, matrix, true)
        // 如果创建了新 bitmap，回收原图释放内存
        if (result != src) {
            // For an identity transform (0 degrees, no flips), createBitmap can hand back the
            // source itself; the check above keeps that bitmap from being recycled.
            src.recycle()
        }
        return result
    }

    private const val TAG = "FaceImageUtils"

    /**
     * Upper limit in pixels for the longer side, used only by downscale.
     */
    private const val MAX_IMAGE_DIM = 1024
}
