/*
 * Form card that lets the user pick one image, shows it as a rounded preview, and uploads it when
 * the page collects form data. The shared `localMediaBean` state flows through all steps: it is
 * restored from the form value on bind, replaced by a gallery or camera pick, and given an
 * `ossKey` once the upload succeeds. `collect` runs `upload`, then emits the card's key mapped to
 * the resulting URL. `onBindViewHolder` must run before any other method, because it creates the
 * view binding they use.
 */
package com.belberio.lib.common.page.form.card

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import app.res.DrawableRes
import app.util.AppInfo
import app.util.ToastHelper
import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.databinding.FormSelectVehicleLicenseBinding
import com.belberio.lib.common.media.ImageLoaderEngine
import com.belberio.lib.common.media.OssUploadHelper
import com.belberio.lib.common.page.bean.LocalMediaBean
import com.belberio.lib.common.page.form.PageDataCollector
import com.belberio.lib.image.glide.GlideImageLoader
import com.belberio.lib.image.glide.GlideUtil
import com.belberio.lib.page.adapter.PageViewHolder
import com.belberio.lib.page.group.CardGroupViewModel
import com.belberio.lib.page.model.CardModel
import com.belberio.lib.utils.Logger
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import joy.workorder.form.Form
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ui.setOnDebouncedClickListener

class FormSelectVehicleLicenseCardViewModel(
    cardModel: CardModel<Form>,
    groupViewModel: CardGroupViewModel
) :
    FormCardViewModel(cardModel, groupViewModel),
    PageDataCollector.Collectable {

    /**
     * Assigned in `onBindViewHolder`; `getFormView` and `showPreview` throw if reached before
     * binding.
     */
    private lateinit var viewBinding: FormSelectVehicleLicenseBinding

    override fun getFormView(): View {
        return viewBinding.contentLayout
    }

    private val ossUploadHelper: OssUploadHelper by lazy {
        OssUploadHelper()
    }

    /**
     * Holds either a freshly picked `localMedia` (with `ossKey` cleared) or an `ossKey` from an
     * earlier upload or saved form value; `upload` decides whether to upload from which one is
     * set.
     */
    private var localMediaBean: LocalMediaBean = LocalMediaBean()

    override fun onBindViewHolder(viewHolder: PageViewHolder) {
        viewBinding = FormSelectVehicleLicenseBinding.inflate(LayoutInflater.from(viewHolder.itemView.context))

        model.item?.let { item ->
            viewBinding.subtitleText.text = item.config?.title
            viewBinding.titleText.text = item.config?.subtitle
            viewBinding.titleText.isVisible = !item.config?.subtitle.isNullOrEmpty()

            (getFormValue<LocalMediaBean>() ?: (item.value as? LocalMediaBean))?.let {
                localMediaBean = it
                showPreview(viewHolder.itemView.context, it)
            }

            viewBinding.icon.setOnDebouncedClickListener {
                openPictureSelector(viewHolder.itemView.context)
            }
        }
    }

    /**
     * The flow is cold, so no upload happens until a collector subscribes. The result key falls
     * back to "imgUrl" when the item has no key, and a null URL becomes an empty string.
     */
    override fun collect(): Flow<Result<HashMap<String, Any?>>> {
        Logger.debug("FormSelectVehicleLicenseCardViewModel", "collect")
        return flow<Result<HashMap<String, Any?>>> {
            if (upload()) {
                emit(
                    Result.success(
                        hashMapOf<String, Any?>(
                            (model.item?.key ?: "imgUrl") to (resolveUploadUrl().orEmpty()),
                        )
                    )
                )
            } else {
                // Reached when nothing was picked, or when the upload failed or timed out.
                emit(Result.failure(IllegalArgumentException("图片/视频上传失败，请重试")))
            }
        }
    }

    /**
     * Local media takes priority over `ossKey`, so a new pick is previewed from disk rather than
     * the old remote image. If both are null, nothing is loaded, but the form value is still
     * written.
     */
    private fun showPreview(context: Context, bean: LocalMediaBean?) {
        if (bean?.localMedia != null) {
            Glide.with(context).load(bean.localMedia?.availablePath)
                .transform(CenterCrop(), RoundedCorners(ConvertUtils.dp2px(8f))).diskCacheStrategy(
                    DiskCacheStrategy.ALL
                ).into(viewBinding.icon)
        } else if (bean?.ossKey != null) {
            GlideUtil.dispatchLoad(
                context,
                viewBinding.icon,
                bean.ossKey.orEmpty(),
                RequestOptions().transform(CenterCrop(), RoundedCorners(ConvertUtils.dp2px(8f)))
                    .placeholder(DrawableRes.ic_picture_loading)
            )
        }

        // Stores the `localMediaBean` field, not the `bean` parameter; every caller passes that
        // same field.
        setFormValue(localMediaBean)
    }

    /**
     * Does nothing unless the context is a `BaseActivity`. The picker allows one image and offers
     * the camera.
     */
    private fun openPictureSelector(context: Context) {
        (context as? BaseActivity)?.let {
            PictureSelector.create(it)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideImageLoader.getInstance())
                .setCompressEngine(ImageLoaderEngine())
                .setMaxSelectNum(1)
                .isDisplayCamera(true)
                .isPreviewImage(false)
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>?) {
                        if (!result.isNullOrEmpty()) {
                            // The existing bean is changed in place. Clearing `ossKey` makes the
                            // next `upload` send this file instead of returning early.
                            localMediaBean.localMedia = result.first()
                            localMediaBean.ossKey = null
                            showPreview(context, localMediaBean)
                        }
                    }

                    override fun onCancel() {
                        Logger.debug(
                            "FormSelectVehicleLicenseCardViewModel",
                            "PictureSelector onCancel"
                        )
                    }
                })
        }
    }

    /**
     * Prefers the URL the helper reports for the current local media, and falls back to `ossKey`
     * when there is no local media or the helper returns null.
     */
    private fun resolveUploadUrl(): String? {
        return localMediaBean.localMedia?.let {
            ossUploadHelper.getUploadedUrl(it)
        } ?: localMediaBean.ossKey
    }

    /**
     * An existing `ossKey` counts as already uploaded; with neither a key nor local media, it
     * returns false without a toast.
     */
    private suspend fun upload(): Boolean {
        return try {
            if (!localMediaBean.ossKey.isNullOrEmpty()) {
                return true
            }
            if (localMediaBean.localMedia == null) {
                return false
            }
            AppInfo.isDebug()
            // The time limit is 120000 ms. A timeout throws out of `withTimeout` and lands in the
            // outer catch, which returns false.
            withTimeout(120000) {
                Logger.debug("FormSelectVehicleLicenseCardViewModel", "start upload")
                val job = launch(Dispatchers.IO) {
                    // Upload errors are caught here, so success is judged afterwards only by
                    // whether `resolveUploadUrl` yields a URL.
                    try {
                        ossUploadHelper.upload(localMediaBean.localMedia!!, module = "parking")
                    } catch (e: Exception) {
                        Logger.error("FormSelectVehicleLicenseCardViewModel", "upload ${e.message}")
                        ToastHelper.longToast("图片/视频上传失败，请重试")
                    }
                }
                job.join()
            }
            Logger.debug("FormSelectVehicleLicenseCardViewModel", "finish upload")
            when {
                resolveUploadUrl() == null -> false.also {
                    ToastHelper.longToast("图片/视频上传失败，请重试")
                }
                else -> true.also {
                    // Saving the URL as `ossKey` lets a later `collect` return true without
                    // uploading again. An empty URL is not stored but still counts as success.
                    resolveUploadUrl()?.ifEmpty { null }
                        ?.let {
                            localMediaBean.ossKey = it
                            setFormValue(localMediaBean)
                        }
                }
            }
        } catch (e: Exception) {
            Logger.error("FormSelectVehicleLicenseCardViewModel", "upload ${e.message}")
            ToastHelper.longToast("图片/视频上传失败，请重试")
            false
        }
    }

    companion object {}
}
