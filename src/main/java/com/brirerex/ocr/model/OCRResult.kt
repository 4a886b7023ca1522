/*
 * Pairs a recognised text and its confidence with its region, plus optional per-word regions.
 */
package com.brirerex.ocr.model

data class OCRResult(
    val box: OCRBox,
    val text: String,
    val confidence: Float,
    val wordBoxes: List<OCRBox>? = null
)
