/*
 * Adds a text watermark to local images and saves the result as a JPEG in the app cache, reporting
 * the new path through the picker's callback. For each call Glide loads the image at reduced size,
 * the watermark layout is filled from `watermarkInfo`, rendered against that bitmap and combined
 * with it, then compressed and written to a file. Remote sources and videos are handed back
 * untouched with an empty value. Construction starts a background network-time request; once it
 * succeeds, `ntpOffset` makes the time line come from network time plus time since boot instead of
 * the device clock.
 */
package com.belberio.lib.common.media

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import com.blankj.utilcode.util.PathUtils
import com.bumptech.glide.Glide
import com.belberio.lib.common.databinding.LayoutWatermarkBinding
import com.belberio.lib.common.utils.SntpClient
import com.belberio.lib.utils.Logger
import com.belberio.lib.utils.extensions.maskPhone
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.interfaces.OnBitmapWatermarkEventListener
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.utils.ActivityCompatHelper
import com.luck.picture.lib.utils.DateUtils
import com.luck.picture.lib.utils.PictureFileUtils

/**
 * Draws the watermark described by [watermarkInfo] onto an image and saves the result as a JPEG
 * in the app's internal cache directory.
 */
class MeBitmapWatermarkEventListener(val watermarkInfo: WaterMarkInfo? = null, val showTime: Boolean = false) : OnBitmapWatermarkEventListener {

  /**
   * Resolved once per listener; every watermarked file is written into this directory.
   */
  private val appCachePath: String = PathUtils.getInternalAppCachePath()

  /**
   * Set by the background sync together with `ntpOffset`; in this class it is only logged.
   */
  private var serverTime: String? = null

  /**
   * Network time minus its reference, in ms, so adding `SystemClock.elapsedRealtime()` gives
   * wall-clock ms. It stays null until a sync succeeds; it is written from a coroutine and read in
   * `onResourceReady`.
   */
  private var ntpOffset: Long? = null

  init {
    // The sync starts at construction so the offset can be ready before the first image, but
    // images handled before it finishes use the device clock.
    syncServerTime()
  }


  override fun onAddBitmapWatermark(context: Context?, srcPath: String, mimeType: String, call: OnKeyValueResultCallbackListener) {
    // Only local still images are watermarked; for the others the callback gets the source path
    // and an empty string.
    if (PictureMimeType.isHasHttp(srcPath) || PictureMimeType.isHasVideo(mimeType)) {
      call.onCallback(srcPath, "")
      return
    }

    if (context != null && ActivityCompatHelper.assertValidRequest(context)) {
      // With `CustomTarget`'s default original size, the multiplier loads the image at 60% of its
      // dimensions, e.g. 4000x3000 becomes 2400x1800.
      Glide.with(context).asBitmap().sizeMultiplier(0.60f).load(srcPath)
        .into(object : CustomTarget<Bitmap>() {
          override fun onLoadCleared(placeholder: Drawable?) {}
          // A failed load still answers the caller, with an empty string instead of a path.
          override fun onLoadFailed(errorDrawable: Drawable?) {
            call.onCallback(srcPath, "")
          }
          override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val layoutBinding: LayoutWatermarkBinding = LayoutWatermarkBinding.inflate(inflater)
            // Each optional field makes its view visible only when it has text; otherwise that
            // view's visibility is left as inflated.
            watermarkInfo?.title?.takeIf { it.isNotEmpty() }?.let {
              layoutBinding.titleView.run {
                visibility = View.VISIBLE
                text = it
              }
            }

            watermarkInfo?.device?.takeIf { !it.isNullOrEmpty() }?.let {
              layoutBinding.content.run {
                visibility = View.VISIBLE
                text = watermarkInfo.device
              }
            }

            watermarkInfo?.place?.takeIf { !it.isNullOrEmpty() }?.let {
              layoutBinding.remark.run {
                visibility = View.VISIBLE
                text = watermarkInfo.place
              }
            }

            // The time line appears for work-order watermarks or when `showTime` was passed,
            // regardless of the other fields.
            layoutBinding.time.visibility = if (watermarkInfo?.isWorkOrderType == true || showTime) {
              View.VISIBLE
            } else {
              View.GONE
            }

            // Until the background sync sets ntpOffset, or when it fails, the device clock is
            // used. Its pattern uses dashes where the synced value uses slashes.
            layoutBinding.time.text = ntpOffset?.let {
              // `elapsedRealtime` counts from boot and ignores changes to the device clock, so the
              // printed time tracks the network time taken at sync.
              java.text.SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(java.util.Date(it + SystemClock.elapsedRealtime()))
            } ?: LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))

            watermarkInfo?.phone?.takeIf { it.isNotEmpty() }?.let {
              layoutBinding.phone.apply {
                // The phone text is always set, masked, but is only visible for work-order
                // watermarks.
                visibility = if (watermarkInfo.isWorkOrderType) View.VISIBLE else View.GONE
                text = it.maskPhone()
              }
            }

            watermarkInfo?.workOrderId?.takeIf { it.isNotEmpty() }?.let {
              layoutBinding.workOrderId.run {
                visibility = View.VISIBLE
                text = "[工单]-$it"
              }
            }
            // The filled layout is rendered to its own bitmap, sized against the loaded image,
            // before either merge path uses it.
            val parentView: Bitmap = BitmapUtils.createViewBitmap(layoutBinding.root, resource)
            val composePicture: Bitmap = BitmapUtils.composeBitmap(resource, parentView)
            // Work-order images merge the source with the composed picture; the others draw the
            // layout bitmap onto the source at offsets 12, 12. `!!` throws if either helper
            // returns null.
            val saveBitmap: Bitmap = if (watermarkInfo?.isWorkOrderType == true) {
              BitmapUtils.mergeBitmaps(resource, composePicture)!!
            } else {
              BitmapUtils.drawWatermark(context, resource, parentView, 12, 12)!!
            }
            val outputStream = ByteArrayOutputStream()
            // JPEG quality 60; the bitmap is recycled right after, since only the encoded bytes
            // are needed from here on.
            saveBitmap.compress(Bitmap.CompressFormat.JPEG, 60, outputStream)
            saveBitmap.recycle()
            // Stays null if creating or writing the file throws, and that null is what the
            // callback then receives.
            var savePath: String? = null
            var fos: FileOutputStream? = null
            try {
              val dest =
                File(
                  appCachePath,
                  DateUtils.getCreateFileName("Mark_") + ".jpg"
                )
              fos = FileOutputStream(dest)
              fos.write(outputStream.toByteArray())
              fos.flush()
              savePath = dest.absolutePath
            } catch (e: IOException) {
              e.printStackTrace()
            } finally {
              // Both streams are closed whether or not the write succeeded.
              PictureFileUtils.close(fos)
              PictureFileUtils.close(outputStream)
            }
            call.onCallback(srcPath, savePath)
          }
        })
    }
  }


  /**
   * Fetches the network time once so the watermark does not depend on the device clock.
   */
  @SuppressLint("SimpleDateFormat")
  fun syncServerTime() {
    // The coroutine runs in `GlobalScope`, so it is not tied to this listener's lifetime.
    GlobalScope.launch {
      try {
        val sntpClient = SntpClient()
        // Timeout is 5000 ms; a false result sets nothing, leaving the device-clock fallback in
        // place.
        if (sntpClient.requestTime("cn.ntp.org.cn", 5000)) {
          // Example: network time 1_700_000_000_000 at reference 50_000 gives offset
          // 1_699_999_950_000; at elapsed 60_000 the watermark shows 1_700_000_010_000.
          val offset = sntpClient.getNtpTime() - sntpClient.getNtpTimeReference()
          ntpOffset = offset
          val now = offset + SystemClock.elapsedRealtime()
          serverTime = java.text.SimpleDateFormat("yyyy/MM/dd HH:mm:ss")
            .format(java.util.Date(now))
          Logger.info("sntpClient","serverTime:$serverTime")
        }
      } catch (e: Throwable) {
        e.printStackTrace()
        Logger.error("sntpClient", "getServerTime e:${e.message}")
      }
    }
  }
}
