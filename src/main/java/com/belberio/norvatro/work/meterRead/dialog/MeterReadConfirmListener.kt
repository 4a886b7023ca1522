/*
 * Handles the confirm button of a meter-reading dialog. It checks the typed reading, then writes
 * the reading and the selected period onto the caller's request. It then uploads the attached
 * files and submits the reading inside a coroutine on the context's lifecycle scope, behind a
 * loading dialog. The plan callback, the file list merge, the submit and the analytics event run
 * only after the upload reports success.
 */
package com.belberio.norvatro.work.meterRead.dialog

import android.app.Activity
import android.text.TextUtils
import android.widget.Button
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.MaterialDialog
import com.belberio.norvatro.work.R
import com.belberio.norvatro.work.StringIds
import com.belberio.norvatro.work.databinding.UploadImagesFormBinding
import com.belberio.norvatro.work.meterRead.api.H5MeterReadItem
import com.belberio.norvatro.work.meterRead.api.MeterReadRequest
import com.belberio.norvatro.work.meterRead.utils.RequestExtraInfo
import com.belberio.lib.common.viewmodel.UploadImagesViewModel
import com.belberio.lib.utils.Logger
import app.format.NumberFormatter
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import app.report.ReportManager
import app.util.ToastHelper

/**
 * Acts as a click handler for the pressed Button. The request and the modify flag are held by
 * reference, so fields written here show up on the caller's objects, and a change to the flag made
 * before a click is seen.
 */
class MeterReadConfirmListener(
    private val meterReadInfo: MeterReadRequest,
    private val helper: MeterReadDialogHelper,
    private val viewBinding: UploadImagesFormBinding,
    private val uploadImagesViewModel: UploadImagesViewModel,
    private val planCallback: (() -> Unit)?,
    private val extraInfo: RequestExtraInfo?,
    private val isMeterReadModify: Ref.BooleanRef,
    private val meterDialog: MaterialDialog,
    private val h5Callback: ((H5MeterReadItem) -> Unit)?,
    private val isAboutBurst: Boolean?
) : (Button) -> Unit {

    override fun invoke(it: Button) {
        // A missing previous reading stops the click before the input is read or anything is
        // written to the request.
        if (meterReadInfo.lastReading == null) {
            ToastHelper.showToastWithError(helper.context.getString(StringIds.last_reading_empty_tip))
            return
        }

        val meterReadInput = viewBinding.descriptionInput.text.toString()
        Logger.info("MeterReadDialogHelper", "meterRead input:$meterReadInput")
        if (meterReadInput.isEmpty()) {
            ToastHelper.showToastWithError(helper.context.getString(StringIds.meter_read_input_empty_tip))
            return
        }

        if (TextUtils.isEmpty(meterReadInput).not()) {
            meterReadInfo.currentReading = NumberFormatter.formatNumericString(meterReadInput)
            // Uses the label text of the checked radio button as the period. When neither of the
            // two buttons is checked, the field is set to null.
            val belongingTime = when (viewBinding.modeGroup.checkedRadioButtonId) {
                R.id.mode_first_button -> viewBinding.modeFirstButton.text?.toString()
                R.id.mode_second_button -> viewBinding.modeSecondButton.text?.toString()
                else -> null
            }
            meterReadInfo.belongingTime = belongingTime
            // 弹出loading
            val loadingDialog =
                helper.createWaitingDialog(helper.context as LifecycleOwner, helper.context)
            // helper.context must be both a LifecycleOwner and an Activity, or these casts throw.
            // A finishing Activity returns here after the dialog is created, but before it is
            // shown or anything is sent.
            if ((helper.context as Activity).isFinishing) return
            loadingDialog.show()
            (helper.context as LifecycleOwner).lifecycleScope.launch {
                try {
                    // Files must upload before the reading is submitted. On failure the loading
                    // dialog closes and nothing is submitted.
                    val isUploadSuccess = uploadImagesViewModel.upload()
                    if (!isUploadSuccess) {
                        loadingDialog.dismiss()
                        return@launch
                    }

                    // 文件上传成功后执行操作
                    loadingDialog.dismiss()
                    planCallback?.invoke()
                    meterReadInfo.fileList = helper.buildFileItems(
                        meterReadInfo.deviceId,
                        uploadImagesViewModel.uploadPaths,
                        meterReadInfo.fileList
                    )
                    // Reads the modify flag at submit time, not when the listener was built.
                    helper.submitMeterRead(
                        isMeterReadModify.element,
                        meterReadInfo,
                        meterDialog,
                        h5Callback
                    )
                    // Picks the analytics event. A null isAboutBurst separates new readings from
                    // modifications, while any non-null value, true or false, logs the same event.
                    if (null == isAboutBurst) {
                        if (isMeterReadModify.element) {
                            ReportManager.trackEventWithApp("x04004011")
                        } else {
                            ReportManager.trackEventWithApp("x04004008")
                        }
                    } else {
                        ReportManager.trackEventWithApp("x04004004")
                    }
                } catch (e: Exception) {
                    // Catches exceptions from every step in the try, not only the upload, and
                    // shows the same upload-failure toast for all of them.
                    Logger.error("MeterReadDialogHelper", "Upload error: ${e.message}")
                    ToastHelper.showLongToast("图片/视频上传失败，请重试")
                    loadingDialog.dismiss()
                }
            }
        } else {
            ToastHelper.showToastWithError(helper.context.getString(StringIds.meter_read_input_invalid_tip))
        }
    }
}
