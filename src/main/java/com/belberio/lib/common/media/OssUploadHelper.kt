/*
 * Uploads picker media to OSS on the IO dispatcher and remembers the resulting URLs per instance.
 * Each local item can first have its video dimensions halved, then is looked up in `uploadedUrls`
 * and, on a miss, uploaded through `OssHelper` and cached. Web URLs are not uploaded; their path
 * part is returned instead. `recordUploadedUrl` seeds the cache and `getUploadedUrl` reads it,
 * both keyed the same way as `upload`. Items whose upload yields no URL are left out, so the
 * result can be shorter than the input.
 */
package com.belberio.lib.common.media

import android.net.Uri
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.UriUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.FileUtils
import com.belberio.lib.image.oss.OssHelper
import com.belberio.lib.utils.Logger
import com.belberio.lib.utils.extensions.isWebUrl
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import java.net.URL
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import com.luck.picture.lib.config.PictureMimeType
import video.VideoProcessor
import video.VideoUtils

class OssUploadHelper {

  companion object

  /**
   * Key is a local path, or the path part of a web URL; value is the URL returned by the upload.
   */
  private val uploadedUrls = mutableMapOf<String, String>()

  /**
   * 视频压缩(上传Oss时自动触发)
   */
  private fun compressVideo(media: LocalMedia) {
    if (!isVideoFile(media)) return
    try {
      val filePath = resolveFilePath(media)
      val appCachePath = PathUtils.getInternalAppCachePath() + "/tempVideo"
      FileUtils.createOrExistsDir(appCachePath)
      // The temp directory is created even when no file path resolves, and the method then returns
      // without compressing.
      if (filePath == null) return
      // The millisecond prefix keeps two compressions of same-named files from overwriting each
      // other.
      val destPath = appCachePath + "/" + System.currentTimeMillis() + "-" + File(filePath).name
      val videoProperties = VideoUtils.getVideoSize(VideoProcessor.MediaSource(filePath))
      Logger.debug(
        "OssUploadHelper",
        "filePath:$filePath fileSize:${FileUtils.getSize(filePath)} size:$videoProperties"
      )
      // Integer halving of both sides: 1920x1080 becomes 960x540, 1081 becomes 540.
      VideoProcessor.processor(Utils.getApp())
        .input(filePath)
        .outWidth(videoProperties.first / 2)
        .outHeight(videoProperties.second / 2)
        .output(destPath)
        .process()
      Logger.debug(
        "OssUploadHelper",
        "processor success compressPath:$destPath fileSize:${FileUtils.getSize(destPath)}"
      )
      // Setting `isCompressed` stops `upload` from compressing again and makes `resolveFilePath`
      // skip the content-URI branch.
      media.isCompressed = true
      media.compressPath = destPath
    } catch (e: Exception) {
      e.printStackTrace()
      Logger.error("OssUploadHelper", e.message)
    }
  }

  private fun resolveFilePath(media: LocalMedia): String? =
    if (PictureMimeType.isContent(media.availablePath) && !media.isCut && !media.isCompressed) {
      UriUtils.uri2File(Uri.parse(media.availablePath))?.absolutePath
    } else {
      media.availablePath
    }

  fun getUploadedUrl(localMedia: LocalMedia): String {
    val mediaPath = localMedia.availablePath
    val uploadedUrl = extractPath(mediaPath)
    // Returns an empty string when nothing was recorded for this media.
    return uploadedUrls.getOrDefault(uploadedUrl, "")
  }

  private fun isVideoFile(media: LocalMedia): Boolean = resolveFilePath(media)?.let { MediaUtils.isVideo(it) } == true


  private fun extractPath(path: String): String{
    val uploadedUrl = if(isWebUrl(path)){
      val uri = URL(path)
      uri.path

    } else {
      path
    }
    return uploadedUrl
  }

  fun recordUploadedUrl(uploadUrl: String?) {
    if (uploadUrl == null || uploadUrl.isEmpty())return
    // The key is derived the same way `upload` derives it, so a recorded URL counts as already
    // uploaded.
    val availablePath = MediaUtils.createLocalMedia(uploadUrl).availablePath
    val url = extractPath(availablePath)
    uploadedUrls[url] = uploadUrl
  }

  suspend fun upload(media: LocalMedia,
                     ossPath: String? = null,
                     module: String = "common",
                     needCompressVideo: Boolean = false): String? = upload(listOf(media), ossPath, module, needCompressVideo).getOrNull(0)

  suspend fun upload(localMedias: List<LocalMedia>,
                     ossPath: String? = null,
                     module: String = "common",
                     needCompressVideo: Boolean = false): List<String> {
    Logger.debug("OssUploadHelper", "upload")
    // Compression and upload block, so the whole loop runs on the IO dispatcher.
    return withContext(Dispatchers.IO) {
      val mutableListOf = mutableListOf<String>()
      localMedias.forEach {
        Logger.debug("OssUploadHelper", "upload for ${localMedias.indexOf(it)}")
        if (needCompressVideo && isVideoFile(it) && !it.isCompressed) {
          Logger.debug("OssUploadHelper", "compressVideo")
          compressVideo(it)

        }

        val url = it.availablePath
        val uploadedUrl = extractPath(url)
        if (!isWebUrl(it.availablePath)) {
          val uploadUrl: String? =
            uploadedUrls[uploadedUrl] ?: run {
              // Without `ossPath`, the target folder is `module/<year>/<two-digit month>` from the
              // current local date.
              val path =
                ossPath ?: "$module/${LocalDate.now().year}/${DateTimeFormatter.ofPattern("MM").format(
                  LocalDate.now())}"
              // Only a non-null upload result is cached; a null path or failed upload adds nothing
              // to the result.
              resolveFilePath(it)?.let { uploadFile ->
                OssHelper().uploadFile(uploadFile, path)?.also { ossUrl ->
                  uploadedUrls[uploadedUrl] = ossUrl
                }
              }
            }

          uploadUrl?.let { url ->
            Logger.debug("OssUploadHelper", "get url:${url} by ${localMedias.indexOf(it)}")
            mutableListOf.add(url)
          }
        } else {
          Logger.debug("OssUploadHelper", "store a ${uploadedUrl} is webUrl, added")
          // A web URL contributes only its path part, not the full URL, e.g. `/a/b.jpg`.
          mutableListOf.add(uploadedUrl)
        }
      }
      return@withContext mutableListOf.also { Logger.debug("OssUploadHelper", "upload complete count ${it.size}") }
    }
  }
}
