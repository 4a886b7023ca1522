package com.brirerex.ocr.preprocess

/**
 * 识别模型预处理结果
 */
data class RecPreprocessResult(
    val tensorData: FloatArray,
    val shape: LongArray,
) {
    /**
     * Nothing native is held here, so skipping this call leaks nothing.
     */
    fun release() {
        // FloatArray 由 GC 管理，此处 no-op
    }
}
