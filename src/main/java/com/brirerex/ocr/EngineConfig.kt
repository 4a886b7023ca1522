/*
 * Holds engine tuning options; numThreads defaults to four when omitted.
 */
package com.brirerex.ocr

data class EngineConfig(
    val numThreads: Int = 4,
)
