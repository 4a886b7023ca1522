/*
 * Loads one page of daily reports for a paging list. `request` starts a coroutine in
 * `viewModelScope`, calls the work API on the IO dispatcher, then hands the outcome to the
 * `PageResultListener` after switching back from IO. Thrown errors and failed results both end in
 * `onError`.
 */
package com.belberio.norvatro.work.workDaily

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belberio.norvatro.work.api.WorkApiService
import com.belberio.norvatro.work.workDaily.bean.WorkDailyItem
import com.belberio.lib.common.network.multiPageToPageModel
import com.belberio.lib.network.ApiException
import com.belberio.lib.network.MultiPage
import com.belberio.lib.network.ResponseResult
import com.belberio.lib.network.isApiError
import com.belberio.lib.page.data.PageParam
import com.belberio.lib.page.data.PageResultListener
import com.belberio.lib.utils.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WorkDailyViewModel : ViewModel() {
    fun request(param: PageParam, response: PageResultListener) {
        Logger.debug(TAG, "request")

        viewModelScope.launch {
            val result: ResponseResult<MultiPage<WorkDailyItem>> = withContext(Dispatchers.IO) {
                try {
                    // The page context is copied into a new HashMap, so the service never receives
                    // the caller's own map instance.
                    WorkApiService.getInstance().listDailyReports(HashMap<String, Any?>(param.pageContext))
                } catch (e: Throwable) {
                    // Any failure is turned into an error result instead of propagating
                    Logger.instance.exception("apiCall", "request error", e)
                    // A thrown error becomes a failed result here, so the success check below
                    // handles thrown and returned failures the same way.
                    ApiException.from(e).toResponseResult()
                }
            }

            if (result.isSuccess()) {
                // If the result has no data, the `?.` chain passes null to `onSuccess` rather than
                // calling `onError`.
                response.onSuccess(
                    result.data()?.multiPageToPageModel(pageContext = HashMap<String, Any?>(param.pageContext))
                )
            } else {
                Logger.instance.error(
                    TAG,
                    "dailyReportList error: ${result.message}"
                )

                response.onError(
                    param.error(
                        result.errorCode,
                        "${result.errorMessage}",
                        if (result.isApiError()) 1 else 2
                    )
                )
            }
        }
    }

    companion object {
        private const val TAG = "WorkDaily"
    }
}
