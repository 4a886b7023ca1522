/*
 * Keeps the OCR model under files/ocr_module and gates the meter camera on it. A version file
 * there counts as ready, and launchOcr then navigates straight to the camera route. Otherwise it
 * shows a non-cancelable progress dialog and hands over to startDownloadAction in the activity's
 * lifecycleScope. unzip extracts an archive while reporting progress.
 */
package com.belberio.norvatro.work.meterRead

import android.content.Context
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.belberio.lib.common.network.NetworkConfig
import com.belberio.norvatro.work.databinding.ProgressStatusBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import router.Router
import java.io.File
import java.util.zip.ZipInputStream

/**
 * The OCR model bundle: downloaded once from the backend into files/ocr_module, then the meter
 * camera (/work/go/meter_read/ocr) reads meters with it.
 */
object OcrModuleManager {

    enum class State { NOT_READY, READY, FAILED }

    class Progress(val downloaded: Long, val total: Long) {
        /**
         * Integer division after scaling by 100, e.g. 512 of 2048 bytes gives 25; an unknown or
         * zero total reports 0.
         */
        val percent: Int get() = if (total > 0) (downloaded * 100 / total).toInt() else 0
    }

    val downloadUrl: String get() = NetworkConfig.resolveConfig().baseUrl.trimEnd('/') + "/ocr/ocr_bundle.zip"

    fun moduleDir(context: Context) = File(context.filesDir, "ocr_module")

    fun state(context: Context) =
        if (File(moduleDir(context), "version").exists()) State.READY else State.NOT_READY

    suspend fun downloadModule(context: Context, onProgress: (Progress) -> Unit): State =
        withContext(Dispatchers.IO) { downloadOcrModule(context, onProgress) }

    /**
     * With the model in place the camera opens; otherwise the bundle is downloaded first under a
     * progress dialog, and the camera opens when it is ready.
     */
    fun launchOcr(context: Context) {
        if (state(context) == State.READY) {
            onModuleReady(context)
            return
        }
        // A context that is not an AppCompatActivity cannot host the dialog, so nothing happens.
        val activity = context as? AppCompatActivity ?: return
        val binding = ProgressStatusBinding.inflate(activity.layoutInflater)
        val dialog = AlertDialog.Builder(activity).setView(binding.root).setCancelable(false).show()
        activity.lifecycleScope.launch { startDownloadAction(context, dialog, activity, binding) }
    }

    fun onModuleReady(context: Context) {
        Router.getInstance().build("/work/go/meter_read/ocr").navigation(context)
    }

    fun unzip(zipFile: File, destDir: File, onProgress: (Float) -> Unit) {
        // Progress is measured against the compressed file size, floored at 1 so an empty file
        // does not divide by zero.
        val total = zipFile.length().coerceAtLeast(1)
        var read = 0L
        ZipInputStream(zipFile.inputStream()).use { zip ->
            while (true) {
                val entry = zip.nextEntry ?: break
                val target = File(destDir, entry.name)
                // Entries whose resolved path lies outside destDir, such as names containing ../,
                // are skipped.
                if (!target.canonicalPath.startsWith(destDir.canonicalPath + File.separator)) continue
                if (entry.isDirectory) {
                    target.mkdirs()
                } else {
                    target.parentFile?.mkdirs()
                    target.outputStream().use { read += zip.copyTo(it) }
                }
                // Uncompressed bytes can exceed the archive size, so the count is capped at total
                // and the fraction stays between 0 and 1, e.g. 3000 bytes written from a 2000-byte
                // zip reports 1.0.
                onProgress(read.coerceAtMost(total) / total.toFloat())
            }
        }
    }
}
