/*
 * Handles a scanned check-in code by asking CheckInHandler to check the scanned space, then
 * choosing one outcome from the result. Every outcome first records a punch-clock tracking event
 * saying whether the check passed. If there is no connection and no 200 code, it opens the offline
 * device task page. If there is no route, it shows a toast. Otherwise it navigates to the route
 * after a delay. Where the scanner restarts, it is the shared ScanManager singleton that restarts
 * it.
 */
package com.belberio.norvatro.work.init

import android.text.TextUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ThreadUtils
import app.report.ReportManager
import app.util.ToastHelper
import com.belberio.norvatro.work.checkIn.CheckInHandler
import com.belberio.norvatro.work.checkIn.CheckInResult
import com.belberio.norvatro.work.checkIn.ImuSession
import com.belberio.lib.base.router.createRouter
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.bean.PlanJobTarget
import com.belberio.lib.common.router.registerAccessToken
import com.belberio.lib.common.scan.ScanManager
import com.belberio.lib.common.scan.ScanResult
import com.belberio.lib.common.service.ILoginService

internal class ScanCheckInHandler : Function2<BaseActivity, ScanResult, Unit> {

    override fun invoke(target: BaseActivity, scanResult: ScanResult) {
        val checkInHandler = CheckInHandler(scanResult.spaceId)
        checkInHandler.check(target) { result: CheckInResult<PlanJobTarget>? ->
            val allowed = result != null && TextUtils.isEmpty(result.errorMsg)
            ReportManager.trackEvent(target, EVENT_PUNCH_CLOCK, mapOf("result" to allowed))
            val responseCode = result?.code

            // 离线
            if (!NetworkUtils.isConnected() && (responseCode == null || responseCode != 200)) {
                ARouter.getInstance().build("/task/plan_job/go/device/main")
                    .withInt("executeObjectType", 5)
                    .withString("spaceId", scanResult.spaceId)
                    .navigation(target)
                ScanManager.instance.restart()
                return@check
            }
            // 在线
            if (result == null) return@check
            val route = result.route
            if (route == null) {
                ToastHelper.showToastWithError("当前位置没有关联任务")
                ScanManager.instance.restart()
                return@check
            }

            // 网络可用、无错误信息且为打卡二维码时，以当前用户启动会话
            if (NetworkUtils.isConnected() && allowed && 1 == result.qrCodeEventType) {
                val service =
                    ARouter.getInstance().navigation(ILoginService::class.java) as ILoginService
                val userId = service.getUserInfo()?.userId
                ImuSession(userId.orEmpty(), result.clockInCode).startCollection(target)
            }

            // Navigation and the scanner restart both run on the UI thread after DELAY_MILLIS
            // (3000 ms). So the scanner restarts only after that delay, once the route has been
            // started.
            ThreadUtils.runOnUiThreadDelayed({
                createRouter(route)
                    .registerAccessToken()
                    .setErrorCallback { code, msg, tr: Throwable? -> ToastHelper.showToastWithError(msg) }
                    .setBundleCallback { bundle ->
                        bundle.putSerializable(
                            "key_device_extra",
                            result.extra
                        )
                        bundle.putInt(
                            "key_scan_code_type",
                            1
                        )
                    }.start()
                ScanManager.instance.restart()
            }, DELAY_MILLIS)
        }
    }

    companion object {
        private const val EVENT_PUNCH_CLOCK = "x14001003"
        private const val DELAY_MILLIS = 3000L
    }
}
