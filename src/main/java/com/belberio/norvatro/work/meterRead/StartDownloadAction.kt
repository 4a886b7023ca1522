/*
 * Runs OcrModuleManager.downloadModule, mirroring each progress update into the dialog's speed
 * text, percent text and progress bar on the UI thread. On READY it dismisses the dialog and calls
 * onModuleReady. On FAILED it dismisses the dialog and shows a toast. Any other state leaves the
 * dialog open.
 */
package com.belberio.norvatro.work.meterRead

import android.content.Context
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ToastUtils
import com.belberio.norvatro.work.R
import com.belberio.norvatro.work.databinding.ProgressStatusBinding

/**
 * 下载 OCR 模块，并在进度对话框中显示下载进度
 */
suspend fun startDownloadAction(
    context: Context,
    progressDialog: AlertDialog,
    activity: AppCompatActivity,
    progressDialogBinding: ProgressStatusBinding
) {
    // Suspends until the download result is known; the progress callback is marshalled through
    // runOnUiThread because it touches views.
    val result = com.belberio.norvatro.work.meterRead.OcrModuleManager.downloadModule(
        context
    ) { progress ->
        activity.runOnUiThread {
            progressDialogBinding.speedText.text =
                activity.getString(R.string.download_progress_text, progress.downloaded, progress.total)
            progressDialogBinding.percentText.text =
                activity.getString(R.string.download_percent_text, progress.percent)
            // The bar takes progress.percent directly, the same value shown as percent text.
            progressDialogBinding.progressBar.progress = progress.percent
        }
    }

    when (result) {
        // The dialog is dismissed before onModuleReady runs, so whatever that call shows does not
        // appear under the progress dialog.
        com.belberio.norvatro.work.meterRead.OcrModuleManager.State.READY -> {
            progressDialog.dismiss()
            // 下载完成
            com.belberio.norvatro.work.meterRead.OcrModuleManager.onModuleReady(
                context
            )
        }
        com.belberio.norvatro.work.meterRead.OcrModuleManager.State.FAILED -> {
            progressDialog.dismiss()
            ToastUtils.showShort(activity.getString(R.string.download_failed))
        }
        else -> { }
    }
}
