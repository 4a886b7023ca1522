package com.belberio.lib.common.view.webview

/**
 * 选取模式
 */
enum class SelectMode(value: Int) {
    /** 全部 */
    ALL(0),
    /** 图片 */
    IMAGE(1),
    /** 视频 */
    VIDEO(2),
    /** 音频 */
    AUDIO(3);
}
