package com.belberio.lib.common.view.webview.picker

/**
 * Four selection sources coded 0 to 3; code is not exposed afterwards.
 */
enum class SelectType(code: Int) {
    /**
     * unknown
     */
    UNKNOWN(0),

    /**
     * 拍照
     */
    FROM_CAMERA(1),

    /**
     * 相册选择
     */
    FROM_ALBUM(2),

    /**
     * 其他
     */
    OTHER(3);
}
