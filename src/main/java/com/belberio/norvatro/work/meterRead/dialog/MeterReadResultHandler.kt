/*
 * Finishes a meter read when its result arrives: it dismisses the dialog, toasts the
 * meter_read_success string from the helper's context and posts "event_meter_refresh", in that
 * order.
 */
package com.belberio.norvatro.work.meterRead.dialog

import app.util.ToastHelper
import com.afollestad.materialdialogs.MaterialDialog
import com.belberio.norvatro.work.StringIds
import com.belberio.lib.network.ResponseResult
import event.EventBus
import kotlin.jvm.internal.Lambda
import functions.OneArgFunction

internal class MeterReadResultHandler(
    private val materialDialog: MaterialDialog,
    private val showCallQrCodeDialogCallback: MeterReadDialogHelper
) : Lambda<Unit>(1), OneArgFunction<ResponseResult<Any?>, Unit> {
    override fun invoke(it: ResponseResult<Any?>) {
        materialDialog.dismiss()
        ToastHelper.showToastWithError(
            showCallQrCodeDialogCallback.context.getString(StringIds.meter_read_success)
        )
        EventBus.post("event_meter_refresh")
    }

}
