/*
 * Defines the closed set of OCR failures as Exception subclasses, each building its message from
 * the given input.
 */
package com.brirerex.ocr.model

/**
 * Being sealed, a when over OCRError can list every subclass exhaustively.
 */
sealed class OCRError(message: String, cause: Throwable? = null) : Exception(message, cause) {
    class InvalidImage : OCRError("Input image is empty or invalid")
    class ModelLoadFailed(modelName: String, cause: Throwable) : OCRError("Failed to load $modelName model", cause)
    class InferenceFailed(stage: String, cause: Throwable) : OCRError("Inference failed at stage '$stage'", cause)
    class ConfigParseFailed(path: String, cause: Throwable? = null) : OCRError("Failed to parse config: $path", cause)
}
