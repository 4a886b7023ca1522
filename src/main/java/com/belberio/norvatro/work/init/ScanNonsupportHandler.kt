/*
 * Fallback scan handler that shows CheckInResultDialog with a fixed unsupported-code message and
 * the retry flag set. When the dialog's show callback fires, it resumes the shared scanner rather
 * than restarting it.
 */
package com.belberio.norvatro.work.init

import com.belberio.norvatro.work.checkIn.CheckInResult
import com.belberio.norvatro.work.checkIn.CheckInResultDialog
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.bean.PlanJobTarget
import com.belberio.lib.common.scan.ScanManager
import com.belberio.lib.common.scan.ScanResult

internal class ScanNonsupportHandler : Function2<BaseActivity, ScanResult, Unit> {
    override fun invoke(target: BaseActivity, scanResult: ScanResult) {
        val result: CheckInResult<PlanJobTarget> = CheckInResult.empty
        result.errorMsg = "暂不支持该二维码"
        result.isRetry = true
        CheckInResultDialog(target, result)
            .show { _, _ ->
                ScanManager.instance.resume()
            }
    }
}
