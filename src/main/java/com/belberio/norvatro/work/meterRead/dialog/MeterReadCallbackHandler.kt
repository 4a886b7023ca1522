/*
 * Completes a successful meter read. If an H5 callback is present, it first gets an
 * H5MeterReadItem built from the request's current reading and the helper's label for the
 * request's meterType. Then the dialog is dismissed, the success string is toasted and
 * "event_meter_refresh" is posted on the EventBus.
 */
package com.belberio.norvatro.work.meterRead.dialog

import app.util.ToastHelper
import com.afollestad.materialdialogs.MaterialDialog
import com.belberio.norvatro.work.StringIds
import com.belberio.norvatro.work.meterRead.api.H5MeterReadItem
import com.belberio.norvatro.work.meterRead.api.MeterReadRequest
import com.belberio.lib.network.ResponseResult
import event.EventBus
import kotlin.jvm.internal.Lambda
import functions.OneArgFunction

internal class MeterReadCallbackHandler(
    private val h5Callback: OneArgFunction<in H5MeterReadItem, Unit>?,
    private val request: MeterReadRequest,
    private val showCallQrCodeDialogCallback: MeterReadDialogHelper,
    private val materialDialog: MaterialDialog
) : Lambda<Unit>(1),
    OneArgFunction<ResponseResult<Any?>, Unit> {
    override fun invoke(it: ResponseResult<Any?>) {
        val callback = h5Callback
        // With a null callback only the H5 hand-off is skipped, and dismissal, toast and event
        // still run.
        if (callback != null) {
            val reading = request.currentReading
            val readTypeLabel = MeterReadDialogHelper.readTypeLabelOf(showCallQrCodeDialogCallback ,request.meterType)
            callback.invoke(H5MeterReadItem(reading, readTypeLabel))
        }
        materialDialog.dismiss()
        ToastHelper.showToastWithError(
            showCallQrCodeDialogCallback.context.getString(StringIds.meter_read_success)
        )
        EventBus.post("event_meter_refresh")
    }

}
