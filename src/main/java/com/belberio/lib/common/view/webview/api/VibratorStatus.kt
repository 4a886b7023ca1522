package com.belberio.lib.common.view.webview.api

/**
 * 振动状态
 *
 */
internal enum class VibratorStatus(val status: Int) {
    /**
     * 关闭
     */
    OFF(0),

    /**
     * 开启
     */
    ON(1);
}
