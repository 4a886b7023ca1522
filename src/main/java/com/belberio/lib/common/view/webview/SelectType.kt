package com.belberio.lib.common.view.webview

/**
 * 选取方式
 */
enum class SelectType(value: Int) {
    /** 未知 */
    UNKNOWN(0),
    /** 来自拍摄 */
    FROM_CAMERA(1),
    /** 来自从相册中选取 */
    FROM_ALBUM(2),
    /** 其他 */
    OTHER(3);
}
