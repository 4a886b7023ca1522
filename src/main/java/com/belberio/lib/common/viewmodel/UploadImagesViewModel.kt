/*
 * Shows a grid of picked images or videos and uploads them. A lazily built MediaAdapter holds the
 * preselected media and is bound to the layout's grid in init. Picker results and removals change
 * the adapter data and are pushed into mediaLiveData. upload() sends the adapter's current items
 * through OssUploadHelper, which also remembers each uploaded URL. collectUploadPaths then maps
 * every item to that URL and drops the empty ones.
 */
package com.belberio.lib.common.viewmodel

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope

import com.belberio.lib.common.databinding.LayoutVmUploadImagesBinding
import com.belberio.lib.common.media.MediaUtils
import com.belberio.lib.common.media.OssUploadHelper
import com.belberio.lib.common.media.PictureSelectorHelper
import com.belberio.lib.common.media.WaterMarkInfo
import com.belberio.lib.common.media.adapter.MediaAdapter
import com.belberio.lib.common.service.ILoginService
import com.belberio.lib.utils.Logger
import com.luck.picture.lib.entity.LocalMedia

import decoration.GridSpacingItemDecoration
import density.DensityUtils
import com.luck.picture.lib.config.SelectMimeType
import app.service.lazy.ProviderLazy
import app.util.AppInfo
import app.util.ToastHelper

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.launch

@SuppressLint("NotifyDataSetChanged")
class UploadImagesViewModel(
  activity: Activity,
  val bean: UploadImagesBean,
  private val viewBinding: LayoutVmUploadImagesBinding,
  val extraText: String? = null,
  val waterMarkEnabled: Boolean = false,
  val onFinished: (() -> Unit)? = null
) : ViewModel() {
  companion object {
    private const val GRID_SPACING = 8
  }

  val mediaLiveData = MutableLiveData<List<LocalMedia>>()
  val uploadInProgress = MutableLiveData(false)
  val visible = MutableLiveData(true)
  val validState = MutableLiveData(true)

  private val loginService by ProviderLazy(null, ILoginService::class)
  private val ossUploadHelper by lazy { OssUploadHelper() }

  /**
   * The first access in init builds the adapter from preList. URLs from initUrls are added later
   * by a coroutine on the activity's lifecycleScope, so they end up after the preList items.
   */
  private val imagesAdapter by lazy {
    val list = arrayListOf<LocalMedia>().apply {
      bean.preList?.let { addAll(it) }
    }
    MediaAdapter(activity, list, true).apply {
      setListener(object : MediaAdapter.MediaAdapterListener {
        override fun onItemClick(view: View, position: Int) {
          PictureSelectorHelper().previewAdapterMedia(activity, this@apply, position)
        }

        override fun openPicture() {
          val size = data.size
          // Once any chosen item is a video, the picker is limited to video. Otherwise the bean's
          // mimeType is used.
          val isVideo = data.any { MediaUtils.isVideo(it) }
          // The bean's own watermark info takes this view model's flag. When watermarks are off,
          // that object is the one passed to the picker.
          bean.waterMarkInfo?.waterMarkEnabled = waterMarkEnabled
          val waterMark = WaterMarkInfo(
            phone = loginService.getUserInfo()?.mobile,
            title = extraText,
            waterMarkEnabled = waterMarkEnabled
          )
          PictureSelectorHelper().showSourceChooser(
            activity = activity,
            mimeType = if (isVideo) SelectMimeType.ofVideo() else bean.mimeType,
            maxLength = bean.maxSelected - size,
            info = if (!waterMarkEnabled) bean.waterMarkInfo else waterMark,
            callback = {
              onResult { result ->
                if (result != null) {
                  Logger.debug("UploadImages", "PictureSelector onResult")
                  data.addAll(result)
                  notifyDataSetChanged()
                  mediaLiveData.setValue(data)
                }
                // Runs after every result callback, even a null one, but not when the picker is
                // cancelled.
                onFinished?.invoke()
              }

              onCancel { Logger.debug("UploadImages", "PictureSelector onCancel") }
            }
          )
        }

        override fun onRemoveClick(view: View, position: Int) {
          removeAt(position)
          mediaLiveData.setValue(data)
        }
      })
    }.also { adapter ->
      // Registers the already uploaded URLs and shows them in the grid
      (activity as LifecycleOwner).lifecycleScope.launch {
        bean.initUrls?.let { urls ->
          urls.forEach { url -> ossUploadHelper.recordUploadedUrl(url) }
          adapter.data.addAll(urls.map { MediaUtils.createLocalMedia(it) })
          adapter.notifyDataSetChanged()
        }
      }
    }
  }

  init {
    // The cap is set before the adapter is attached, so the grid reflects it from its first
    // layout.
    imagesAdapter.setMaxCount(bean.maxSelected)
    viewBinding.gridView.addItemDecoration(
      GridSpacingItemDecoration(bean.spanCount, DensityUtils.dp2px(activity, GRID_SPACING.toFloat()), false)
    )
    viewBinding.gridView.adapter = imagesAdapter
    viewBinding.lifecycleOwner = activity as? LifecycleOwner
    viewBinding.viewModel = this
  }

  val mediaList: List<LocalMedia>
    get() = imagesAdapter.data

  val uploadPaths: List<String>
    get() = collectUploadPaths()

  fun collectUploadPaths(): List<String> {
    // An item with no recorded URL maps to an empty string and is filtered out. For example, 3
    // items with one failed upload give 2 paths.
    return imagesAdapter.data.map { ossUploadHelper.getUploadedUrl(it) }.filter { it.isNotEmpty() }
  }

  // Uploads all media and reports whether every item got an uploaded URL
  suspend fun upload(): Boolean {
    try {
      // Both branches use the same 120-second limit.
      val timeout = if (AppInfo.isDebug()) {
        120_000L
      } else {
        120_000L
      }
      // If the IO job runs past the limit, withTimeout cancels it and throws. The outer catch then
      // turns that into false.
      withTimeout(timeout) {
        Logger.debug("UploadImages", "start upload")
        launch(Dispatchers.IO) {
          try {
            ossUploadHelper.upload(
              localMedias = imagesAdapter.data,
              module = bean.module,
            )
          } catch (e: Exception) {
            Logger.error("UploadImages", "upload ${e.message}")
            ToastHelper.showLongToastText("图片/视频上传失败，请重试")
          }
        }.join()
      }
      Logger.debug("UploadImages", "finish upload")
      val result = collectUploadPaths()
      // Success requires one URL per item. For example, 4 items but only 3 URLs shows a toast and
      // returns false.
      return if (result.size != imagesAdapter.data.size) {
        ToastHelper.showLongToastText("图片/视频上传失败，请重试")
        false
      } else {
        true
      }
    } catch (e: Exception) {
      Logger.error("UploadImages", "upload ${e.message}")
      ToastHelper.showLongToastText("图片/视频上传失败，请重试")
      return false
    }
  }
}
