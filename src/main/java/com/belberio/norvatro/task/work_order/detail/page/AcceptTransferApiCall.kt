/*
 * Sends an accept-transfer request for the given task on Dispatchers.IO and returns the service's
 * ResponseResult, so callers get the outcome as a value rather than handling the network call
 * themselves.
 */
package com.belberio.norvatro.task.work_order.detail.page

import com.belberio.norvatro.task.bean.AcceptTransferFormData
import com.belberio.norvatro.task.bean.AcceptTransferRequest
import com.belberio.lib.network.ApiException
import com.belberio.lib.network.ResponseResult
import com.belberio.lib.utils.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 接受转单
 */
suspend fun acceptTransferApiCall(
    activity: WorkOrderDetailsNewActivity,
    taskId: String
): ResponseResult<Boolean> {
    // Because the request runs on Dispatchers.IO, this suspend function can be called from the
    // main thread, and the caller resumes on its own dispatcher with the result.
    return withContext(Dispatchers.IO) {
        // 请求失败时记录日志并转为失败结果
        try {
            activity.apiService.acceptTransfer(
                AcceptTransferRequest(
                    taskId = taskId,
                    data = AcceptTransferFormData(
                        acceptStatus = 1
                    )
                )
            )
        } catch (e: Throwable) {
            Logger.e("apiCall", "request error", e)
            ApiException.from(e).toResponseResult()
        }
    }
}
