/*
 * Turns a meter photo into a reading string using a PaddleOCR engine that is built once and shared
 * by every caller. initialize must succeed before recognizeMeterReading can do anything; until
 * then recognition returns a failure result. After the engine runs, extractReading keeps only
 * confident digit regions and groups them into rows by vertical centre. It then joins each row
 * left to right, inserting dots at small gaps, cleans it with normalizeReading, scores each row
 * and returns the best one. The mutex guards only initialization, while isReady and
 * recognizeMeterReading read ocr and initialized without it.
 */
package com.belberio.norvatro.work.meterRead

import android.content.Context
import android.graphics.Bitmap
import com.belberio.lib.utils.Logger
import com.brirerex.ocr.EngineConfig
import com.brirerex.ocr.PaddleOCR
import com.brirerex.ocr.PaddleOCRConfig
import com.brirerex.ocr.model.OCRBox
import com.brirerex.ocr.model.OCRResult
import com.brirerex.ocr.util.OpenCVUtils
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.math.abs

/**
 * 抄表 OCR 管理单例
 * 使用 kotlinx.coroutines.sync.Mutex 防止并发初始化
 */
object MeterOcrManager {
    /**
     * Serializes initialize so concurrent callers cannot build two engines; a caller that waited
     * sees the flags set and returns true at once.
     */
    private val mutex = Mutex()
    private var ocr: PaddleOCR? = null
    /**
     * Set only after PaddleOCR.create returns, so a failed attempt leaves it false and a later
     * call retries the whole load.
     */
    private var initialized = false

    /**
     * 初始化 OCR 引擎
     * @param context Android Context
     * @param externalModelDir 外部模型目录路径
     */
    suspend fun initialize(context: Context, externalModelDir: String): Boolean = mutex.withLock {
        if (initialized && ocr != null) {
            return@withLock true
        }

        return@withLock try {
            Logger.info("MeterOcrManager", "开始初始化 PaddleOCR...")
            Logger.info("MeterOcrManager", "[诊断] externalModelDir=$externalModelDir")

            // An empty directory loads OpenCV the default way; otherwise the native library is
            // loaded from the "lib" subfolder of the model directory.
            val libReady = if (externalModelDir.isNotEmpty()) {
                val libDir = "$externalModelDir/lib"
                OpenCVUtils.initFromExternal(context, libDir)
            } else {
                OpenCVUtils.init(context)
            }

            if (!libReady) {
                Logger.error("MeterOcrManager", "OpenCV native library 加载失败")
                return@withLock false
            }

            Logger.info("MeterOcrManager", "OpenCV native library 加载成功")

            val config = PaddleOCRConfig(
                colorFormat = "BGR",
                detLimitSideLen = 1280,
                detLimitType = "max",
                detMaxSideLen = 1920,
                detDbThresh = 0.15f,
                detDbBoxThresh = 0.3f,
                detDbUnclipRatio = 1.8f,
                detDbMaxCandidates = 1000,
                detDbUseDilation = true,
                detMode = "fast",
                detectMode = "quad"
            )

            val engineConfig = EngineConfig(threadCount = 4)
            // This local is also named initialized and shadows the property, which is why the flag
            // assignment below needs the this@MeterOcrManager qualifier.
            val initialized = PaddleOCR.create(context, config, engineConfig, externalModelDir)

            ocr = initialized
            this@MeterOcrManager.initialized = true

            Logger.info("MeterOcrManager", "PaddleOCR 初始化成功，冷启动耗时: ${ocr?.coldLoadTimeMs}ms")
            true
        } catch (e: Exception) {
            Logger.error("MeterOcrManager", "PaddleOCR 初始化失败: ${e.message}")
            e.printStackTrace()
            false
        }
    }

    /**
     * 检查 OCR 是否已初始化
     */
    fun isReady(): Boolean = initialized && ocr != null

    /**
     * 识别电表读数图片
     * @param bitmap 要识别的图片
     * @return 识别结果
     */
    suspend fun recognizeMeterReading(
        bitmap: Bitmap
    ): MeterReadingResult {
        val startTime = System.currentTimeMillis()

        // Returns before touching the engine, with zero confidence and zero time.
        if (!isReady()) {
            Logger.error("MeterOcrManager", "OCR 引擎未初始化，无法识别")
            return MeterReadingResult(
                success = false,
                reading = "",
                confidence = 0f,
                errorMessage = "OCR 引擎未初始化",
                detectTime = 0.0
            )
        }

        Logger.info("MeterOcrManager", "开始 OCR 识别...")

        // An engine exception is turned into a failure result carrying the message; a null return
        // is handled separately below.
        val ocrResult = try {
            ocr?.recognize(bitmap)
        } catch (e: Exception) {
            Logger.error("MeterOcrManager", "OCR 识别异常: ${e.message}")
            e.printStackTrace()
            return MeterReadingResult(
                success = false,
                reading = "",
                confidence = 0f,
                errorMessage = "OCR 识别异常: ${e.message}",
                detectTime = 0.0
            )
        }

        if (ocrResult == null) {
            Logger.error("MeterOcrManager", "OCR 识别返回 null")
            return MeterReadingResult(
                success = false,
                reading = "",
                confidence = 0f,
                errorMessage = "OCR 识别失败",
                detectTime = 0.0
            )
        }

        Logger.info("MeterOcrManager", "OCR 识别完成，检测到 ${ocrResult.results.size} 个文字区域，耗时: ${ocrResult.totalTimeMs}ms")

        // Checked before averaging, so the confidence average further down never runs on an empty
        // list.
        if (ocrResult.results.isEmpty()) {
            Logger.warn("MeterOcrManager", "未检测到任何文字区域")
            return MeterReadingResult(
                success = false,
                reading = "",
                confidence = 0f,
                errorMessage = "未检测到文字，请对准电表表盘",
                detectTime = 0.0
            )
        }

        Logger.info("MeterOcrManager", "OCR 结果: ${ocrResult.results.joinToString { "${it.text}(${it.confidence})" }}")

        // Extraction errors become an empty reading, so the result still carries confidence and
        // raw text but reports success false.
        val reading = try {
            extractReading(ocrResult.results)
        } catch (e: Exception) {
            Logger.error("MeterOcrManager", "提取电表读数异常: ${e.message}")
            e.printStackTrace()
            ""
        }

        if (reading.isNotEmpty()) {
            Logger.info("MeterOcrManager", "电表读数解析成功: $reading")
        } else {
            Logger.warn("MeterOcrManager", "未能从识别结果中提取有效读数")
        }

        // Averages over all detected regions, including low-confidence and non-digit ones that
        // extractReading discards.
        val avgConfidence = ocrResult.results.map { it.confidence }.average().toFloat()

        return MeterReadingResult(
            success = reading.isNotEmpty(),
            reading = reading,
            confidence = avgConfidence,
            rawResult = ocrResult.results.joinToString("; ") { "${it.text}:${it.confidence}" },
            detectTime = ocrResult.totalTimeMs.toDouble()
        )
    }

    /**
     * 从 OCR 结果中提取电表读数
     */
    fun extractReading(results: List<OCRResult>): String {
        if (results.isEmpty()) return ""

        // 只保留高置信度(>=0.5)的区域
        val confident = results.filter { it.confidence >= 0.5f }
        // Keeps only digits and dots, e.g. "12345kWh" becomes "12345"; regions left empty are
        // dropped.
        val digitalBoxes = confident.mapNotNull { result ->
            val digits = result.text.filter { it.isDigit() || it == '.' }
            if (digits.isEmpty()) null else digits to result
        }.map { (digits, result) ->
            DigitalResult(
                digits = digits,
                confidence = result.confidence,
                box = result.box
            )
        }

        if (digitalBoxes.isEmpty()) {
            Logger.warn("MeterOcrManager", "没有找到有效数字区域，识别结果: ${results.map { it.text }}")
            return ""
        }

        // 分行逻辑
        val boxInfoList = digitalBoxes.map { dr ->
            val polygon = dr.box.points
            // The centre and height come from the bounding rectangle of the box polygon, not from
            // the polygon's own shape.
            val xs = polygon.map { it.x }
            val ys = polygon.map { it.y }
            BoxInfo(
                digits = dr.digits,
                confidence = dr.confidence,
                centerX = (xs.min() + xs.max()) / 2f,
                centerY = (ys.min() + ys.max()) / 2f,
                height = ys.max() - ys.min()
            )
        }

        val allHeights = boxInfoList.map { it.height }.sorted()
        // Takes the upper middle element, e.g. heights [20,30,40,50] give 40, so the row threshold
        // is 24 and the estimated character width is 16.
        val medianHeight = allHeights[allHeights.size / 2]
        val lineThreshold = medianHeight * 0.6
        val avgCharWidth = medianHeight * 0.4f

        val mutableLines = mutableListOf<MutableList<BoxInfo>>()
        // Boxes are visited top to bottom, and each joins the first row whose first box is
        // vertically within the threshold; it is compared with that first box only, not with a row
        // average.
        for (info in boxInfoList.sortedBy { it.centerY }) {
            val matchingLine = mutableLines.find { line ->
                abs(info.centerY - line[0].centerY) < lineThreshold
            }
            if (matchingLine != null) {
                matchingLine.add(info)
            } else {
                mutableLines.add(mutableListOf(info))
            }
        }

        val lines = mutableLines.map { lineBoxes ->
            val sb = StringBuilder()
            var prevCenterX = -1f
            for (b in lineBoxes.sortedBy { it.centerX }) {
                // The -1 start value marks the first box of a row, which never gets a dot before
                // it.
                if (prevCenterX > 0f) {
                    val hGap = b.centerX - prevCenterX
                    // With a character width of 16, a dot is inserted when the gap is between 4.8
                    // and 24 pixels; wider gaps join the digits without a separator.
                    if (hGap > avgCharWidth * 0.3f && hGap < avgCharWidth * 1.5f) {
                        sb.append(".")
                    }
                }
                sb.append(b.digits)
                // Estimates the right edge of this box's text, e.g. centre 100 with "123" and
                // width 16 gives 124, so the next gap is measured from the text's end.
                prevCenterX = b.centerX + b.digits.length * avgCharWidth / 2
            }
            val avgY = lineBoxes.map { it.centerY }.average().toFloat()
            val avgH = lineBoxes.map { it.height }.average().toFloat()
            RowReading(
                text = sb.toString(),
                avgY = avgY,
                avgHeight = avgH
            )
        }

        Logger.info("MeterOcrManager", "分行结果: ${lines.map { it.text }}")

        // 多维度评分筛选表盘读数
        val imageHeight = digitalBoxes.maxOfOrNull { dr ->
            dr.box.points.maxOf { it.y }
        } ?: 512f
        val maxLineHeight = lines.maxOfOrNull { it.avgHeight } ?: 1f

        val scored = lines.mapNotNull { row ->
            val rawNormalized = normalizeReading(row.text)
            if (rawNormalized.isEmpty()) return@mapNotNull null

            // normalizeReading leaves at most one dot, so parts has one or two entries.
            val parts = rawNormalized.split(".")
            val intPart = parts[0]
            val decPart = if (parts.size > 1) parts[1] else ""
            val digitCount = intPart.length + decPart.length

            if (digitCount < 3 || digitCount > 10) return@mapNotNull null
            if (parts.size > 1 && decPart.length > 2) return@mapNotNull null

            var normalized = rawNormalized
            // A dotless 5 or 6 digit row gets a dot before its last two digits, e.g. "12345"
            // becomes "123.45"; hasDecimal still uses the original parts, so it earns no decimal
            // points.
            if (parts.size <= 1 && normalized.length in 5..6) {
                val insertPos = normalized.length - 2
                normalized = normalized.substring(0, insertPos) + "." + normalized.substring(insertPos)
            }

            var score = 0
            val hasDecimal = parts.size > 1

            val bottomRatio = row.avgY / imageHeight
            // Rows are scored by relative depth, e.g. a row centre at 60 with image height 400
            // gives 15, and anything at 30 percent or lower scores the full 30.
            val bottomScore = (bottomRatio * 100).toInt().coerceAtMost(30)
            score += bottomScore

            val digitScore = when {
                digitCount in 5..8 -> 20
                digitCount in 3..4 -> 5
                else -> 0
            }
            score += digitScore

            val decimalScore = if (hasDecimal) 35 else 0
            score += decimalScore

            // "0123" has one leading zero and still earns 10; "00123" has two and earns none.
            val leadingZeroMatch = Regex("^0+").find(intPart)
            val leadingZeroCount = leadingZeroMatch?.value?.length ?: 0
            val noLeadingZeroScore = if (leadingZeroCount <= 1) 10 else 0
            score += noLeadingZeroScore

            // Rows whose height is close to the tallest row score highest, favouring the large
            // main digits.
            val heightRatio = row.avgHeight / maxLineHeight
            val fontScore = when {
                heightRatio >= 0.85 -> 30
                heightRatio >= 0.65f -> 15
                else -> 0
            }
            score += fontScore

            Logger.debug("MeterOcrManager",
                "[评分] '$normalized' -> 位置=$bottomScore, 位数=$digitScore, 小数点=$decimalScore, " +
                "无前导零=$noLeadingZeroScore, 字体=$fontScore, 总分=$score"
            )

            // The maximum score is 125; the descending sort is stable, so tied rows keep their
            // top-to-bottom order.
            Triple(normalized, score, hasDecimal)
        }.sortedByDescending { it.second }

        // Returns an empty string when every row was rejected by the digit count or decimal
        // checks.
        return scored.firstOrNull()?.first ?: ""
    }

    /**
     * 归一化电表读数
     */
    fun normalizeReading(text: String): String {
        // With a dot, the first segment is kept as is and all later segments are merged into at
        // most two decimals, e.g. "12.3.45" becomes "12.34".
        val parts = text.split(".")
        if (parts.size > 1) {
            val intPart = parts[0]
            val decPart = parts.drop(1).joinToString("").filter { it.isDigit() }
            val cappedDec = decPart.take(2)
            return "$intPart.$cappedDec"
        }
        return text.filter { it.isDigit() || it == '.' }
    }

    /**
     * Per-box geometry and text used only for grouping boxes into rows.
     */
    data class BoxInfo(
        val digits: String,
        val confidence: Float,
        val centerX: Float,
        val centerY: Float,
        val height: Float
    )

    /**
     * A confident region's filtered digits, paired with its detection box.
     */
    data class DigitalResult(
        val digits: String,
        val confidence: Float,
        val box: OCRBox
    )

    /**
     * One assembled row with its mean centre and height, used for position and font-size scoring.
     */
    data class RowReading(
        val text: String,
        val avgY: Float,
        val avgHeight: Float
    )
}
