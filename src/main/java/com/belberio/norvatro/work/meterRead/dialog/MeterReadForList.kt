/*
 * Runs the meter-reading flow started from a list. It fetches the device detail on the IO
 * dispatcher while the activity shows its loading state, then picks one of three outcomes. A plan
 * job held by another user only shows a toast, and a plan job held by the current user opens the
 * plan task dialog. Every other case opens the plain reading dialog with a request built from the
 * detail.
 */
package com.belberio.norvatro.work.meterRead.dialog

import com.belberio.norvatro.work.StringIds
import com.belberio.norvatro.work.meterRead.api.MeterReadItem
import com.belberio.norvatro.work.meterRead.api.MeterReadRequest
import com.belberio.norvatro.work.meterRead.utils.RequestExtraInfo
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.network.ApiException
import com.belberio.lib.network.ResponseResult
import com.belberio.lib.utils.Logger
import app.format.NumberFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import meterread.MeterReadApi
import app.util.ToastHelper

/**
 * This is a suspend function, so it must run in a coroutine. showLoading and showContent bracket
 * the request whether it succeeds or fails, because failures come back as a result rather than a
 * thrown exception.
 */
suspend fun MeterReadDialogHelper.showMeterReadForListFlow(
    activity: BaseActivity,
    deviceId: String,
    equipmentId: String,
    communityId: String,
    extraInfo: RequestExtraInfo?,
    isAboutBurst: Boolean?,
    title: String?,
    createTime: String,
    deviceMaxNum: Double?,
    ocrEnabled: Boolean,
) {

    activity.showLoading()
    val result: ResponseResult<MeterReadItem> = withContext(Dispatchers.IO) {
        // 请求异常时转为失败结果
        try {
            MeterReadApi.api.queryDetail(equipmentId, communityId)
        } catch (e: Throwable) {
            Logger.error("apiCall", "request error", e)
            ApiException.from(e).toResponseResult()
        }
    }
    activity.showContent()

    if (!result.isSuccess()) {
        ToastHelper.showToastWithError(result.message)
        return
    }

    val detail = result.data

    // Example: hasDoingPlanJob true with curUserHasDoingPlanJob null matches neither this test nor
    // the next, so it falls through to the plain reading dialog.
    if (detail?.hasDoingPlanJob == true && detail.curUserHasDoingPlanJob == false) {
        ToastHelper.showToastWithError(context.getString(StringIds.plan_job_doing_by_other_tip))
    } else {
        if (detail?.hasDoingPlanJob == true && detail.curUserHasDoingPlanJob == true) {
            showMeterPlanTaskDialog(
                deviceId,
                equipmentId,
                communityId,
                extraInfo,
                isAboutBurst,
                title,
                createTime,
                deviceMaxNum,
                ocrEnabled
            )
        } else {
            selectedTaskId = null
            // A successful result with null data still reaches here. It gives an empty device id,
            // type 0 and a last reading rounded from 0.0. The detail's current reading becomes the
            // request's last reading.
            showMeterReadDialog(
                roomExtraInfo = RequestExtraInfo(extraInfo?.deviceName, extraInfo?.communityName, extraInfo?.deviceNo),
                cancelFlag = isAboutBurst,
                meterRemark = title,
                createTime = createTime,
                maxValue = deviceMaxNum,
                request = MeterReadRequest(
                    deviceId = detail?.deviceId ?: "",
                    meterType = detail?.meterType ?: 0,
                    lastReading = NumberFormatter.formatRounded(detail?.currentReading ?: 0.0),
                    logId = detail?.logId ?: "",
                    currentReading = NumberFormatter.formatRounded(0.0),
                    communityId = detail?.communityId,
                    hasDoingPlanJob = detail?.hasDoingPlanJob,
                    curUserHasDoingPlanJob = detail?.curUserHasDoingPlanJob,
                    belongingTimeOptions = detail?.belongingTimeOptions
                ),
                noTaskReject = false,
                pointReadable = ocrEnabled
            )
        }
    }
}
