package com.belberio.lib.common.view.webview.api.media.bean

/**
 * Four selection modes; code is a constructor parameter only and is not readable later.
 */
enum class SelectMode(code: Int) {
    ALL(0),
    IMAGE(1),
    VIDEO(2),
    AUDIO(3);
}
