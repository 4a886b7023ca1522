/*
 * Maps a scan outcome to display texts and an icon, keeping the scan status as code.
 */
package com.belberio.lib.common.view.webview.bean

import app.res.DrawableRes
import com.belberio.lib.common.scan.ScanResult
import java.io.Serializable

data class ScanCodeActionResult(
    private val code: Int,
    val imageRes: Int,
    val title: String,
    val content: String,
    val btnText: String
) : Serializable {
    companion object Factory {
        /**
         * On success, content and btnText are empty. On failure, type 1 asks for a location code
         * and any other type asks for a device code.
         */
        fun fromScanResult(result: ScanResult, success: Boolean): ScanCodeActionResult {
            return ScanCodeActionResult(
                code = result.status,
                imageRes = if (success) DrawableRes.icon_success else DrawableRes.icon_failure,
                title = if (success) "打卡成功" else "打卡失败",
                content = if (success) "" else if (result.type == 1) "请扫描与任务相关的位置二维码" else "请扫描与任务相关的设备二维码",
                btnText = if (success) "" else "重试"
            )
        }
    }
}
