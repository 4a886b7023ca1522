/*
 * Hosts no content of its own: it loads a meter's detail and turns the result into a meter-reading
 * dialog, or an error toast followed by closing. The request is started from the unbind()
 * override; bind2() does nothing. The route injector must fill equipmentId, communityId and
 * startTime before the request reads them. The dialog's callbacks end the activity, returning
 * either RESULT_OK with the entered reading and unit, or RESULT_CANCELED.
 */
package com.belberio.norvatro.work.meterRead

import android.content.Intent
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.norvatro.work.databinding.EmptyLayoutBinding
import com.belberio.norvatro.work.meterRead.api.MeterReadRequest
import com.belberio.norvatro.work.meterRead.dialog.MeterReadDialogHelper
import com.belberio.norvatro.work.meterRead.utils.RequestExtraInfo
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.network.ApiException
import com.belberio.lib.utils.Logger
import ui2.ToolbarHost
import meterread.AppFlags
import meterread.MeterReadApi
import app.format.NumberFormatter
import app.util.ToastHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Callers open this screen by this path, pass the three extras declared below, and read the
 * activity result.
 */
@Route(path = "/work/go/meter_read/dialog")
class MeterReadHandleActivity : BaseActivity(), ToolbarHost {

    @JvmField
    @Autowired(name = "equipmentId")
    var equipmentId: String? = null

    @JvmField
    @Autowired(name = "communityId")
    var communityId: String? = null

    @JvmField
    @Autowired(name = "startTime")
    var startTime: String? = null

    /**
     * Inflated once, on first access, and reused by getView().
     */
    val viewBinding by lazy { EmptyLayoutBinding.inflate(layoutInflater) }

    override fun getView(): ConstraintLayout {
        return viewBinding.root
    }

    override fun bind2() {

    }

    override fun unbind() {
        requestMeterRead()
    }

    private fun requestMeterRead() {
        // lifecycleScope cancels this coroutine if the activity is destroyed before the request
        // returns.
        lifecycleScope.launch {
            showLoading()
            val response = withContext(Dispatchers.IO) {
                // A missing id is sent as an empty string. Any thrown error is logged and turned
                // into an unsuccessful result, so it reaches the toast branch instead of crashing
                // the coroutine.
                runCatching { MeterReadApi.api.queryDetail(equipmentId.orEmpty(), communityId.orEmpty()) }
                    .onFailure { Logger.e("apiCall", "request error", it) }
                    .getOrElse { ApiException.fromThrowable(it).toResponseResult() }
            }

            // Passed to the dialog as pointReadable.
            val flag = AppFlags.enabled
            if (response.isSuccess()) {
                // The new reading starts at a formatted 0.0, and the server's current reading
                // becomes lastReading. Absent detail fields fall back to "" or 0, and the caller's
                // startTime becomes belongingTime.
                val data = MeterReadRequest(
                    deviceId = response.getData()?.deviceId ?: "",
                    meterType = response.getData()?.meterType ?: 0,
                    currentReading = NumberFormatter.formatRounded(0.0),
                    logId = response.getData()?.logId ?: "",
                    lastReading = NumberFormatter.formatRounded(response.getData()?.currentReading ?: 0.0),
                    hasDoingPlanJob = response.getData()?.hasDoingPlanJob,
                    curUserHasDoingPlanJob = response.getData()?.curUserHasDoingPlanJob,
                    communityId = response.getData()?.communityId ?: "",
                    belongingTimeOptions = response.getData()?.belongingTimeOptions,
                    belongingTime = startTime
                )
                val meterReadDialogHelper = MeterReadDialogHelper(this@MeterReadHandleActivity)
                meterReadDialogHelper.showMeterReadDialog(
                    RequestExtraInfo(
                        deviceName = response.getData()?.deviceName,
                        communityName = response.getData()?.communityName,
                        deviceNo = response.getData()?.deviceNo
                    ),
                    response.getData()?.isAboutBurst,
                    createTime = response.getData()?.createTime ?: "",
                    maxValue = response.getData()?.deviceMaxNum,
                    request = data,
                    noTaskReject = true,
                    pointReadable = flag,
                    planTaskSelected = {
                        Intent().run {
                            // The caller reads "currentReading" and "unit" from the returned
                            // extras.
                            val bundle = Bundle()
                            bundle.putString("currentReading", it.currentReading)
                            bundle.putString("unit", it.unit)
                            this.putExtras(bundle)
                            setResult(RESULT_OK, this)
                            finish()
                        }

                    },
                    cancelAction = {
                        setResult(RESULT_CANCELED)
                        finish()
                    }
                )
            } else {
                // No result is set on this path, so the caller receives Android's default
                // RESULT_CANCELED.
                ToastHelper.showToastWithError(response.getMessage())
                finish()
            }

            // Runs after either branch, including after finish() has been requested.
            hideLoading()
        }
    }
}
