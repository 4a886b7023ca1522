/*
 * Turns a preview request into a LocalMedia, preferring a local file that exists over the fileId.
 */
package com.belberio.lib.common.view.webview.api.media.bean

import android.net.Uri
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.UriUtils
import com.belberio.lib.common.media.MediaUtils
import com.luck.picture.lib.entity.LocalMedia
import java.io.Serializable

data class JsMediaPreviewBean(
    private var filePath: String? = null,
    private var fileId: String? = null,
) : Serializable {
    fun resolveLocalMedia(): LocalMedia? {
        val filePath = this.filePath
        // An empty path counts as missing. Content URIs are resolved to a file before the
        // existence check, and other strings are read as plain paths.
        if (filePath != null && filePath.isNotEmpty()) {
            // 本地文件存在时使用本地路径，否则使用 fileId
            val file = if (this.filePath?.let { MediaUtils.isContentUri(it) } == true) UriUtils.uri2File(Uri.parse(this.filePath)) else FileUtils.getFileByPath(this.filePath)
            if (FileUtils.isFileExists(file)) {
                return this.filePath?.let { MediaUtils.toLocalMedia(it) }
            }
        }
        // Reached when the path is missing or names no existing file. With no fileId either, the
        // result is null.
        return fileId?.let { MediaUtils.toLocalMedia(it) }
    }
}
