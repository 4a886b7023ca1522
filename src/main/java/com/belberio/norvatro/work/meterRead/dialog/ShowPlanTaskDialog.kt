/*
 * Fetches one device's meter-read detail and, on success, opens a meter-read dialog prefilled from
 * it. On failure, it shows the returned message in an error toast. The loading view is shown
 * before the call and cleared after it on both paths. The fetched data becomes a MeterReadRequest,
 * which goes to a newly created MeterReadDialogHelper. The passed-in helper supplies only the
 * selected task id.
 */
package com.belberio.norvatro.work.meterRead.dialog

import com.belberio.norvatro.work.meterRead.api.MeterReadRequest
import com.belberio.norvatro.work.meterRead.utils.RequestExtraInfo
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.network.apiCall
import app.format.NumberFormatter
import app.util.ToastHelper
import meterread.MeterReadApi

suspend fun showPlanTaskDialogFlow(
    activity: BaseActivity,
    helper: MeterReadDialogHelper,
    extraInfo: RequestExtraInfo?,
    isAboutBurst: Boolean?,
    createTime: String,
    deviceMaxNum: Double?,
    isPlanTask: Boolean,
    ocrEnabled: Boolean,
    equipmentId: String,
    communityId: String,
    planCallback: () -> Unit
) {
    activity.showLoading()
    // apiCall runs the request on the IO dispatcher and turns any failure into an error result
    val rst = apiCall {
        MeterReadApi.api.queryDetail(equipmentId, communityId)
    }
    // This runs before the branch, so the loading view is cleared whether the call succeeds or
    // fails.
    activity.showContent()
    if (rst.isSuccess) {
        // Missing fields fall back to an empty string or zero. The fetched current reading becomes
        // lastReading, and currentReading starts from a formatted zero.
        val request = MeterReadRequest(
            deviceId = rst.data?.deviceId ?: "",
            meterType = rst.data?.meterType ?: 0,
            lastReading = NumberFormatter.formatRounded(rst.data?.currentReading ?: 0.0),
            logId = rst.data?.logId ?: "",
            currentReading = NumberFormatter.formatRounded(0.0),
            communityId = rst.data?.communityId,
            taskId = helper.selectedTaskId,
            hasDoingPlanJob = rst.data?.hasDoingPlanJob,
            curUserHasDoingPlanJob = rst.data?.curUserHasDoingPlanJob,
            belongingTimeOptions = rst.data?.belongingTimeOptions
        )
        // A null extraInfo still gives a non-null RequestExtraInfo whose three fields are all
        // null.
        MeterReadDialogHelper(activity).apply {
            showMeterReadDialog(
                roomExtraInfo = RequestExtraInfo(extraInfo?.deviceName, extraInfo?.communityName, extraInfo?.deviceNo),
                cancelFlag = isAboutBurst,
                createTime = createTime,
                maxValue = deviceMaxNum,
                request = request,
                noTaskReject = isPlanTask,
                pointReadable = ocrEnabled,
                noTaskRejectAction = { planCallback() }
            )
        }
    } else {
        ToastHelper.showToastWithError(rst.message)
    }
}
