package com.brirerex.ocr.preprocess

/**
 * 检测模型预处理结果
 */
data class DetPreprocessResult(
    val tensorData: FloatArray,
    val shape: LongArray,
    val originalH: Int,
    val originalW: Int,
) {
    /**
     * Nothing native is held here, so skipping this call leaks nothing.
     */
    fun release() {
        // FloatArray 由 GC 管理，此处 no-op
    }
}
