/*
 * Validates the meter-change form when invoked, writes its values into meterReadInfo, then uploads
 * images and submits the change. A failed check shows an error toast and returns before showDialog
 * is dismissed. Once all checks pass, a lifecycleScope coroutine runs the upload behind
 * loadingDialog. On success it updates fileList and deviceNo, dismisses the outer dialog and calls
 * helper.submitMeterReadChange. helper.context must be a LifecycleOwner.
 */
package com.belberio.norvatro.work.meterRead.dialog

import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.format.NumberFormatter
import app.util.ToastHelper
import com.afollestad.materialdialogs.MaterialDialog
import com.belberio.norvatro.work.StringIds
import com.belberio.norvatro.work.databinding.UploadFormBinding
import com.belberio.norvatro.work.meterRead.api.MeterReadRequest
import com.belberio.norvatro.work.meterRead.utils.RequestExtraInfo
import com.belberio.lib.common.viewmodel.UploadImagesViewModel
import com.belberio.lib.utils.Logger
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

internal class SubmitMeterChangeAction(
    private val meterReadInfo: MeterReadRequest,
    private val showDialog: MaterialDialog,
    private val viewBinding: UploadFormBinding,
    private val loadingDialog: MaterialDialog,
    private val uploadImagesViewModel: UploadImagesViewModel,
    private val helper: MeterReadDialogHelper,
    private val extraInfo: RequestExtraInfo?,
    private val dialog: MaterialDialog,
    private val isMeterReadModify: Ref.BooleanRef
) : (MaterialDialog) -> Unit {
    override fun invoke(it: MaterialDialog) {
        /* 判断参数，上传参数，修改数据 */
        if (meterReadInfo.lastReading == null) {
            // A missing previous reading rejects the change before any input is read or any field
            // is written.
            ToastHelper.showToastWithError(showDialog.context.getString(StringIds.last_reading_missing))
            return
        }

        val inputOld = viewBinding.codeInput.text.toString()
        val inputNew = viewBinding.remarkInput.text.toString()
        Logger.info("MeterReadDialogHelper", "meterChange inputOld:$inputOld, inputNew:$inputNew")
        if (inputOld.isEmpty() || inputNew.isEmpty()) {
            ToastHelper.showToastWithError(showDialog.context.getString(StringIds.reading_input_empty))
            return
        }

        if (TextUtils.isEmpty(inputOld)) {
            ToastHelper.showToastWithError(showDialog.context.getString(StringIds.reading_input_invalid))
            return
        }
        // Fields on meterReadInfo are written as each check passes, so a later rejection leaves
        // earlier values, such as currentReading, already set.
        meterReadInfo.currentReading = NumberFormatter.formatNumericString(inputOld)
        if (TextUtils.isEmpty(inputNew)) {
            ToastHelper.showToastWithError(showDialog.context.getString(StringIds.reading_input_invalid))
            return
        }
        meterReadInfo.newReading = NumberFormatter.formatNumericString(inputNew)
        val rate = viewBinding.amountInput.text.toString()
        if (TextUtils.isEmpty(rate)) {
            ToastHelper.showToastWithError(showDialog.context.getString(StringIds.reading_input_invalid))
            return
        }

        meterReadInfo.deviceMaxNum = NumberFormatter.formatNumericString(rate)
        // The rate must parse as an Int: 12 gives 12, while 1.5 or blank gives null and rejects
        // the form.
        val newRate = viewBinding.linkInput.text.toString().toIntOrNull()
        if (newRate != null) {
            meterReadInfo.deviceRate = newRate
        } else {
            ToastHelper.showToastWithError(showDialog.context.getString(StringIds.reading_input_invalid))
            return
        }

        meterReadInfo.belongingTime = viewBinding.firstOption.text?.toString()?.trim()
        // The form is dismissed before uploading, and the failure branch below does not reopen it.
        showDialog.dismiss()
        loadingDialog.show()
        // The scope is tied to the activity's lifecycle, so the upload is cancelled when the
        // screen is destroyed and no dialog is dismissed on a dead window.
        (helper.context as LifecycleOwner).lifecycleScope.launch {
            val isSuccess = uploadImagesViewModel.upload()
            if (isSuccess) {
                loadingDialog.dismiss()
                // buildFileItems gets the device id, the new upload paths and the current
                // fileList, and its result replaces fileList.
                meterReadInfo.fileList = helper.buildFileItems(
                    meterReadInfo.deviceId,
                    uploadImagesViewModel.uploadPaths,
                    meterReadInfo.fileList
                )
                // deviceNo is read from phoneInput only after a successful upload and is not
                // validated.
                meterReadInfo.deviceNo = viewBinding.phoneInput.text.toString()
                dialog.dismiss()
                // isMeterReadModify is read at this point, so a change to the shared flag during
                // the upload is honoured.
                helper.submitMeterReadChange(isMeterReadModify.element, meterReadInfo)
            } else {
                loadingDialog.dismiss()
            }
        }
    }

}
