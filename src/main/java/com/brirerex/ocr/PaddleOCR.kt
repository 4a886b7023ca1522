/*
 * Wraps an OCREngine behind suspend calls that run engine construction, recognition and release on
 * Dispatchers.Default, so a main-thread caller does not block. Instances come only from create,
 * which builds the engine; recognize then runs it once per bitmap and release frees it.
 */
package com.brirerex.ocr

import android.content.Context
import android.graphics.Bitmap
import com.brirerex.ocr.engine.OCREngine
import com.brirerex.ocr.model.OCRError
import com.brirerex.ocr.model.OCRRunResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PaddleOCR private constructor(
    private val engine: OCREngine
) {
    val coldLoadTimeMs: Long
        get() = engine.coldLoadTimeMs

    suspend fun recognize(bitmap: Bitmap): OCRRunResult {
        // Rejects bitmaps with zero width or zero height before any work is dispatched.
        if (bitmap.width == 0 || bitmap.height == 0) {
            throw OCRError.InvalidImage()
        }
        return withContext(Dispatchers.Default) {
            engine.run(bitmap)
        }
    }

    suspend fun release() {
        withContext(Dispatchers.Default) {
            engine.release()
        }
    }

    companion object {
        suspend fun create(
            context: Context,
            config: PaddleOCRConfig,
            engineConfig: EngineConfig,
            externalModelDir: String
        ): PaddleOCR {
            // The application context is used, so the engine is never handed an Activity context.
            val appContext = context.applicationContext
            return withContext(Dispatchers.Default) {
                val engine = OCREngine(
                    appContext,
                    config,
                    engineConfig,
                    externalModelDir
                )
                PaddleOCR(engine)
            }
        }
    }
}
