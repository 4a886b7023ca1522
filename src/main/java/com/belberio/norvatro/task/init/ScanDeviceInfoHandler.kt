/*
 * Handles a device scan result: it shows loading, sends the scanned code to
 * PlanJobApiService.scanDeviceCode as deviceId, and collects the reply in the activity's lifecycle
 * scope. An error in the request stream hides loading, shows a toast and finishes the scan
 * session, while a non-success response becomes a ScanTargetResult that carries only its code and
 * message. With a network connection, or a result code of 200, it opens the result's route with
 * the target attached. Otherwise it opens the device plan-job page with the scanned code as
 * spaceId. Every branch that receives a result ends by calling ScanManager finish.
 */
package com.belberio.norvatro.task.init

import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.NetworkUtils
import com.belberio.norvatro.task.api.PlanJobApiService
import com.belberio.lib.base.router.createRouter
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.databinding.DialogScanResultLayoutBinding
import com.belberio.lib.common.router.registerAccessToken
import com.belberio.lib.common.scan.ScanManager
import com.belberio.lib.common.scan.ScanResult
import com.belberio.lib.utils.extensions.collectIn
import app.report.ReportManager
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import api.model.ScanResultViewModel
import scan.ScanTargetResult
import app.util.ToastHelper

class ScanDeviceInfoHandler : (BaseActivity, ScanResult) -> Unit {

    override fun invoke(target: BaseActivity, scanResult: ScanResult) {
        target.showLoading()
        val viewBinding = DialogScanResultLayoutBinding.inflate(target.layoutInflater)
        PlanJobApiService.getInstance()
            .scanDeviceCode(mapOf("deviceId" to scanResult.code))
            .catch {
                target.hideLoading()
                ToastHelper.showErrorToast(it.message ?: it.toString())
                ScanManager.getInstance().finish()
            }.map { response ->
                if (response.isSuccess) {
                    // Precondition: a successful response must carry non-null data, since !!
                    // throws here otherwise.
                    response.data!!
                } else {
                    // Failure responses are folded into the same result type as successes, so the
                    // collector below handles both cases through one path.
                    ScanTargetResult(response.code, response.message, null, null, null, null, null)
                }

            }.collectIn(target.lifecycleScope, {
                val viewModel = ScanResultViewModel(
                    valid = it.isSuccess,
                    title = it.name,
                    message = it.message,
                    link = it.subtitle,
                    extra = it.tag
                )
                viewBinding.viewModel = viewModel

                val isNetworkConnected = NetworkUtils.isConnected()
                // The code check lets a 200 result take the online branch even when NetworkUtils
                // reports no connection; for example, offline with code 500 goes to the offline
                // branch.
                if (isNetworkConnected || it.code == 200) {

                    val path = it.route
                    // With no route there is nothing to open, so the scan session ends with a
                    // toast instead of navigating.
                    if (path == null) {
                        ToastHelper.showErrorToast("当前位置没有关联任务")
                        ScanManager.getInstance().finish()
                        return@collectIn
                    }
                    createRouter(path).registerAccessToken()
                        .setErrorCallback { _, msg, _ ->
                            ToastHelper.showErrorToast(msg)
                        }.setBundleCallback { bundle ->
                            bundle.putSerializable("key_device_extra", it.target)
                            // The offline branch passes this same value 2 under this key.
                            bundle.putInt("key_scan_code_type", 2)
                        }.start()

                    // The event is tracked only when the result has no target object; routing has
                    // already started in either case.
                    if (it.target == null) {
                        ReportManager.trackEvent(target, "x14001003", mapOf("result" to true))
                    }
                    ScanManager.getInstance().finish()
                } else {

                    // 如果离线了，则按照点检的逻辑
                    ARouter.getInstance().build("/task/plan_job/go/device/main")
                        .withSerializable("key_device_extra", it.target)
                        .withString("spaceId", scanResult.code)
                        .withInt("executeObjectType", 3)
                        .withInt("key_scan_code_type", 2)
                        .navigation(target)
                    ScanManager.getInstance().finish()
                }
            })
    }
}
