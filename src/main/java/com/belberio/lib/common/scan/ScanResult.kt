package com.belberio.lib.common.scan

/**
 * What a scan gave. A code in the app's JSON form ({"type":1,"code":"..."}) parses into type and
 * code with status 0; otherwise status says why it was refused (1 no code read, 2 not the app's
 * code, 3 not a device code, 4 not a position code) and text keeps the raw text.
 *
 * type: 1 position (space) code, 2 device code.
 */
data class ScanResult(
    val status: Int = 0,
    val text: String = "",
    val type: Int = 0,
    val code: String = "",
) {
    val isSuccess: Boolean get() = status == 0

    val isValid: Boolean get() = isSuccess

    val content: String get() = code

    val spaceId: String get() = code

    val message: String
        get() = when (status) {
            0 -> "扫码成功"
            1 -> "未识别到二维码"
            3 -> "请扫描设备码"
            4 -> "请扫描位置码"
            else -> "无法识别的二维码"
        }
}
