/*
 * Runs text detection on an OpenCV image in three timed stages: preprocessing into a tensor,
 * inference through the session manager, and DB postprocessing into boxes. The preprocessing
 * result feeds both later stages, giving inference its tensor and shape and postprocessing the
 * original height and width. Every threshold and limit comes from the shared config.
 */
package com.brirerex.ocr.engine

import com.brirerex.ocr.PaddleOCRConfig
import com.brirerex.ocr.model.OCRBox
import com.brirerex.ocr.postprocess.DBPostProcessor
import com.brirerex.ocr.preprocess.DetPreprocessor
import org.opencv.core.Mat

class ONNXDetectionEngine(
    private val sessionManager: ORTSessionManager,
    private val config: PaddleOCRConfig
) {
    /**
     * All times are wall-clock milliseconds, so very fast stages can report zero.
     */
    data class DetectResult(
        val boxes: List<OCRBox>,
        val timeMs: Long,
        val preprocessMs: Long,
        val inferenceMs: Long,
        val postprocessMs: Long,
        val inputShape: List<Int>
    )

    fun detect(srcMat: Mat): DetectResult {
        val t1 = System.currentTimeMillis()

        // Preprocess
        val t2 = System.currentTimeMillis()
        val preprocessResult = DetPreprocessor.preprocess(
            srcMat,
            config.detLimitSideLen,
            config.detLimitType,
            config.detMaxSideLimit,
            config.detImgMode
        )
        val preprocessMs = System.currentTimeMillis() - t2

        // Inference
        val t3 = System.currentTimeMillis()
        val inferenceResult = sessionManager.runDetection(
            preprocessResult.tensorData,
            preprocessResult.shape
        )
        val inferenceMs = System.currentTimeMillis() - t3

        // Postprocess
        val t4 = System.currentTimeMillis()
        /**
         * The inference result must destructure into the probability map and its shape.
         */
        val (probMap, probShape) = inferenceResult
        val boxes = DBPostProcessor.process(
            probMap,
            probShape,
            config.detThresh,
            config.detBoxThresh,
            config.detUnclipRatio,
            config.detMaxCandidates,
            config.detUseDilation,
            config.detScoreMode,
            config.detBoxType,
            preprocessResult.originalH,
            preprocessResult.originalW
        )
        val postprocessMs = System.currentTimeMillis() - t4

        /**
         * Measured from t1, so this also covers the gaps between stages and is at least the sum of
         * the three stage times.
         */
        val totalTime = System.currentTimeMillis() - t1

        /**
         * The input shape is converted to Int for reporting.
         */
        return DetectResult(
            boxes = boxes,
            timeMs = totalTime,
            preprocessMs = preprocessMs,
            inferenceMs = inferenceMs,
            postprocessMs = postprocessMs,
            inputShape = preprocessResult.shape.map { it.toInt() }
        )
    }
}
