package com.belberio.norvatro.work.meterRead

/**
 * 识别结果
 */
data class MeterReadingResult(
    val success: Boolean,
    val reading: String,
    val confidence: Float,
    val errorMessage: String? = null,
    val rawResult: String? = null,
    val detectTime: Double = 0.0
)
