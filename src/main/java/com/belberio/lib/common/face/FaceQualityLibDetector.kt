/*
 * Runs YuNet face detection on a bitmap and turns the result into a FaceQualityResult. A photo
 * passes only with exactly one confident face whose box and first five landmarks sit well inside
 * the image. The engine is created in the constructor; a failure is recorded in initError and
 * leaves the engine null, after which checkQuality passes every image. detectQuality runs
 * checkQuality on the IO dispatcher and turns any thrown error into a no-face failure. release
 * drops the engine reference, so later checks also pass unconditionally.
 */
package com.belberio.lib.common.face

import android.content.Context
import android.graphics.Bitmap
import android.graphics.RectF
import android.util.Log
import com.yunet.facedet.YuNet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 基于 YuNet 的人脸检测器（含照片质量校验）。
 */
class FaceQualityLibDetector(context: Context) {

    // ── 引擎 ──
    private var yuNet: YuNet? = null

    /** 初始化失败原因，初始化成功时为 null */
    val initError: String?

    init {
        var err: String? = null
        // Throwable is caught, so errors as well as exceptions during construction end up in
        // initError instead of crashing the caller.
        yuNet = try {
            YuNet()
        } catch (t: Throwable) {
            err = "人脸检测器初始化失败: ${t.javaClass.simpleName} ${t.message}"
            Log.e("FaceQuality", "init failed", t)
            null
        }
        // initError is a val that must be assigned exactly once, hence the local collected inside
        // the try.
        initError = err
    }

    /**
     * 检测照片质量（同步，在调用方线程执行，建议在 IO 线程调用）。
     */
    fun checkQuality(bitmap: Bitmap): FaceQualityResult {
        // With no engine the photo is reported as passing, so callers need initError to tell
        // "passed" from "not checked".
        val yuNet = yuNet ?: return FaceQualityResult.success()
        if (bitmap.width <= 0 || bitmap.height <= 0) return FaceQualityResult.success()

        // A detection failure becomes an empty list and is therefore reported as PHOTO_NO_FACE
        // rather than thrown.
        val faceList = try {
            yuNet.detectFaces(bitmap).toList()
        } catch (t: Throwable) {
            Log.e("FaceQuality", "detectFaces failed: ${t.message ?: "null"}")
            emptyList()
        }

        // 置信度 >= 0.5
        val accepted = faceList.filter { it.score >= 0.5f }

        if (accepted.isEmpty()) {
            return FaceQualityResult.failure(FaceQualityResult.ErrorCode.PHOTO_NO_FACE)
        }

        // 多人脸检测
        if (accepted.size > 1) {
            // Two faces at or above 0.5 reject the photo even when one is much smaller than the
            // other.
            return FaceQualityResult.failure(FaceQualityResult.ErrorCode.PHOTO_MULTI_FACE)
        }

        val main = accepted.first()
        val imgW = bitmap.width
        val imgH = bitmap.height

        // 边界检测：人脸距图片边缘太近（8%）→ 不完整
        val margin = 0.08f
        val faceRect = RectF(
            main.box.left,
            main.box.top,
            main.box.right,
            main.box.bottom
        )
        // Clamping pins a box that spills past an edge to that edge, so it still fails the margin
        // test below. Example: for a 1000x800 image the box must lie within x 80..920 and y
        // 64..736, and a left edge of 50 fails.
        val normalizedRect = clampRect(faceRect, imgW, imgH)
        if (normalizedRect.left < imgW * margin
            || normalizedRect.top < imgH * margin
            || normalizedRect.right > imgW * (1 - margin)
            || normalizedRect.bottom > imgH * (1 - margin)
        ) {
            return FaceQualityResult.failure(FaceQualityResult.ErrorCode.PHOTO_INCOMPLETE)
        }

        // 关键点完整性检测：至少需要 5 个关键点，
        // 且前 5 个关键点均须位于图片 10%~90% 的区域内
        val landmark = main.landmarks
        // A face with fewer than five landmarks cannot pass the point checks and is rejected as
        // incomplete.
        if (landmark.size < 5) {
            return FaceQualityResult.failure(FaceQualityResult.ErrorCode.PHOTO_INCOMPLETE)
        }
        val edgeMargin = 0.10f
        // The landmark band is stricter than the box margin and its bounds are inclusive: for a
        // 1000 pixel wide image, x must lie within 100..900.
        for (index in 0 until 5) {
            val point = landmark[index]
            if (!(point.x >= imgW * edgeMargin && point.x <= imgW * (1 - edgeMargin)
                    && point.y >= imgH * edgeMargin && point.y <= imgH * (1 - edgeMargin))
            ) {
                return FaceQualityResult.failure(FaceQualityResult.ErrorCode.PHOTO_INCOMPLETE)
            }
        }

        return FaceQualityResult.success()
    }

    /** 将矩形限制在图像范围内 */
    private fun clampRect(rect: RectF, imgW: Int, imgH: Int): RectF {
        val left = rect.left.coerceIn(0f, imgW.toFloat())
        val top = rect.top.coerceIn(0f, imgH.toFloat())
        val right = rect.right.coerceIn(0f, imgW.toFloat())
        val bottom = rect.bottom.coerceIn(0f, imgH.toFloat())
        return RectF(left, top, right, bottom)
    }

    /** 协程友好的异步包装，在 IO 调度器运行 */
    suspend fun detectQuality(bitmap: Bitmap): FaceQualityResult =
        withContext(Dispatchers.IO) {
            try {
                checkQuality(bitmap)
            } catch (t: Throwable) {
                Log.e("FaceQuality", "detectQuality failed", t)
                // Any failure inside checkQuality is shown to the user as "no face", with an
                // explicit message.
                FaceQualityResult.failure(
                    FaceQualityResult.ErrorCode.PHOTO_NO_FACE,
                    "未检测到人脸，请上传包含清晰正脸的照片"
                )
            }
        }

    /** 释放检测器引用 */
    fun release() {
        // Only the reference is cleared. Afterwards checkQuality returns success for every bitmap.
        yuNet = null
    }

    companion object
}
