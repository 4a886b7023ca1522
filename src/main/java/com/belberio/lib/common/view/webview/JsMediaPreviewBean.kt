/*
 * Carries a media reference sent from JavaScript and turns it into a LocalMedia. resolveLocalMedia
 * first tries filePath, converting content URIs and plain paths through separate helpers, and uses
 * it only when the helper check on the result passes. Otherwise, including when filePath is empty,
 * it builds the media from fileId.
 */
package com.belberio.lib.common.view.webview

import android.net.Uri
import com.blankj.utilcode.util.k0
import com.blankj.utilcode.util.q_2
import com.belberio.lib.common.media.getLocalMedia
import com.belberio.lib.common.media.isContentUri
import com.luck.picture.lib.entity.LocalMedia
import java.io.Serializable

data class JsMediaPreviewBean(
    val filePath: String,
    val fileId: String,
) : Serializable {
    /**
     * 将JS返回的参数，转换为[LocalMedia]对象
     * @return 转换后的对象
     */
    fun resolveLocalMedia(): LocalMedia? {
        // 根据filePath构建本地的[LocalMedia]对象
        if (filePath.isNotEmpty()) {
            val mediaFile = if (filePath.isContentUri) {
                // 兼容content://协议，由Uri转换为文件
                k0.d(Uri.parse(filePath))
            } else {
                q_2.k(filePath)
            }
            if (q_2.r(mediaFile)) {
                return filePath.getLocalMedia()
            }
        }

        // 否则根据fileId构建[LocalMedia]对象
        return fileId.getLocalMedia()
    }
}
