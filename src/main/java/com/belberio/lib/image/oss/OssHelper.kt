/*
 * Uploads images and files to object storage through OssService and wraps its callback API in
 * suspend functions. Each upload suspends until the callback reports success or failure. A failure
 * surfaces as an exception at the call site. Batch upload handles items one after another, leaves
 * out null or empty results, and records each successful URL under the media's path.
 */
package com.belberio.lib.image.oss

import android.net.Uri
import com.alibaba.sdk.android.oss.common.OSSLog
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.config.PictureMimeType
import java.io.File
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine

class OssHelper {
    /**
     * Resumes the waiting coroutine with the URL, or with an exception whose message is
     * "msg[code]", and ignores progress. The service must report only once, because a second
     * resume of the same continuation throws IllegalStateException.
     */
    private class UploadCallback(
        private val continuation: Continuation<String?>
    ) : OssService.UploadCallback {
        override fun onProgress(progress: Int) {
        }

        override fun onSuccess(url: String?) {
            continuation.resumeWith(Result.success(url))
        }

        override fun onFailed(code: Int, msg: String?) {
            continuation.resumeWith(Result.failure(Exception("$msg[$code]")))
        }
    }

    private class UploadFileCallback(
        private val continuation: Continuation<String?>
    ) : OssService.UploadCallback {
        override fun onProgress(progress: Int) {
        }

        override fun onSuccess(url: String?) {
            continuation.resumeWith(Result.success(url))
        }

        override fun onFailed(code: Int, msg: String?) {
            continuation.resumeWith(Result.failure(Exception("$msg[$code]")))
        }
    }

    /**
     * Takes the first group of a random UUID, which is eight hex characters, for example
     * "1b4e28ba".
     */
    private fun generateUuidSegment() = UUID.randomUUID().toString().split("-").getOrNull(0) ?: ""

    /**
     * 已经上传过的图片，会被缓存起来<br>
     * key 为 LocalMedia 的路径
     * value 为服务器返回的 oss 地址
     */
    private val uploadedUrls: MutableMap<String, String> = mutableMapOf()

    suspend fun uploadUri(path: String?, uri: Uri?): String? = suspendCoroutine { continuation ->
        val prefix = generateUuidSegment()
        // With path "/sdcard/a.jpg" this gives "1b4e28ba-a.jpg". Without a path it uses the last
        // segment of the URI string. If both are null, only the prefix and hyphen remain.
        val fileName = "$prefix-${File(path ?: uri?.toString() ?: "").name}"

        OSSLog.logDebug("OssHelper", "upload $fileName")
        OssService.getInstance().uploadImage(fileName, path, uri, UploadCallback(continuation))
    }

    /**
     * 批量上传图片
     *
     * @param files 图片文件列表
     *
     * @return 上传成功的图片 OSS 地址，结果为空的不会返回
     */
    suspend fun upload(files: List<LocalMedia>): List<String> {
        val urls = mutableListOf<String>()
        files.forEach {
            val key = it.availablePath
            var path: String? = null
            var uri: Uri? = null

            // 满足条件时按 Uri 上传，否则按文件路径上传
            if (PictureMimeType.isContent(it.availablePath) && !it.isCut && !it.isCompressed) {
                uri = Uri.parse(it.availablePath)
            } else {
                path = it.availablePath
            }

            // Each item is awaited before the next one starts. A failure throws here and skips the
            // remaining items.
            val url = OssHelper().uploadUri(path, uri)
                ?.also { uploadedUrl -> uploadedUrls[key] = uploadedUrl }
                ?: ""
            if (url.isNotEmpty()) {
                urls.add(url)
            }
        }

        return urls
    }

    suspend fun uploadFile(
        path: String,
        directory: String? = null,
        prefix: String? = null
    ): String? = suspendCoroutine {
        // With directory "logs", prefix "app" and path "/x/a.txt", this gives
        // "logs/app-1b4e28ba-a.txt". A null directory or prefix drops its separator too.
        val fileName =
            "${directory?.let { "$it/" } ?: ""}${prefix?.let { "$it-" } ?: ""}${generateUuidSegment()}-${File(
                path
            ).name}"

        OSSLog.logDebug("OssHelper", "uploadFile $fileName")
        OssService.getInstance().uploadFile(fileName, path, UploadFileCallback(it))
    }
}
