/*
 * Downloads an OCR bundle zip from OcrModuleManager.downloadUrl into an "ocr_module" folder under
 * the app's files directory. It reports byte progress while copying, unzips into the same folder,
 * writes a version marker and deletes the zip. It returns READY on success, and FAILED on a
 * non-200 response or any thrown exception. Unzip progress is reported on the same scale as the
 * download by multiplying each fraction by the byte total.
 */
package com.belberio.norvatro.work.meterRead

import android.content.Context
import com.belberio.lib.utils.Logger
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL

suspend fun downloadOcrModule(
    context: Context,
    onProgress: (OcrModuleManager.Progress) -> Unit
): OcrModuleManager.State {
    return try {
        val baseDir = File(context.filesDir, "ocr_module")
        baseDir.mkdirs()

        val zipFile = File(baseDir, "ocr_bundle.zip")

        val conn = URL(OcrModuleManager.downloadUrl)
            .openConnection() as HttpURLConnection
        conn.setRequestProperty("User-Agent", "Android")
        conn.connect()

        val code = conn.responseCode
        // Only an exact 200 counts as success, so any other code, including other 2xx codes,
        // returns FAILED before the zip is written.
        if (code != 200) {
            conn.disconnect()
            Logger.instance.error("OcrModuleManager", "下载失败，HTTP $code，URL: ${OcrModuleManager.downloadUrl}")
            return OcrModuleManager.State.FAILED
        }

        // HttpURLConnection.contentLength is -1 when the server sends no Content-Length, so
        // onProgress can receive a total of -1.
        val total = conn.contentLength.toLong()
        try {
            FileOutputStream(zipFile).use { output ->
                conn.inputStream.use { input ->
                    val buffer = ByteArray(8 * 1024)
                    var downloaded = 0L
                    while (true) {
                        val read = input.read(buffer)
                        if (read == -1) break
                        output.write(buffer, 0, read)
                        downloaded += read
                        // Called once per buffer read of up to 8 KiB, on whatever thread runs this
                        // coroutine.
                        onProgress(OcrModuleManager.Progress(downloaded, total))
                    }
                }
            }
        } finally {
            // The connection is closed even when copying throws; the exception still reaches the
            // outer catch and yields FAILED.
            conn.disconnect()
        }

        // 解压
        OcrModuleManager.unzip(zipFile, baseDir) { fraction ->
            onProgress(OcrModuleManager.Progress(
                (total * fraction).toLong(), total
            ))
        }

        // 标记本地版本号
        File(baseDir, "version").writeText("1.1")

        // The zip is removed only after unzipping and writing the version file succeed; on any
        // failure it stays in the folder.
        zipFile.delete()
        Logger.info("OcrModuleManager", "OCR 模块下载完成: $baseDir")
        OcrModuleManager.State.READY
    } catch (e: Exception) {
        Logger.instance.error("OcrModuleManager", "OCR 模块下载失败: ${e.message}")
        OcrModuleManager.State.FAILED
    }
}
