/*
 * Renders a form card where the user picks images or videos into a three-column grid, and turns
 * that selection into uploaded URLs when the page collects its data. Binding inflates the layout
 * and builds the MediaAdapter. It then seeds the grid from the current form value, the form
 * default or the work order's stored keys. OssUploadHelper is shared state: it records which media
 * already have a URL, so collect uploads only the rest. The adapter is created during binding, so
 * collecting before any bind finds no adapter and emits a failure.
 */
package com.belberio.lib.common.page.form.card

import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.bean.workorder.WorkOrderBean
import com.belberio.lib.common.databinding.RecyclerTitleBinding
import com.belberio.lib.common.media.MediaUtils
import com.belberio.lib.common.media.OssUploadHelper
import com.belberio.lib.common.media.PictureSelectorHelper
import com.belberio.lib.common.media.WaterMarkInfo
import com.belberio.lib.common.media.adapter.MediaAdapter
import com.belberio.lib.common.page.form.PageDataCollector
import com.belberio.lib.common.service.ILoginService
import com.belberio.lib.page.adapter.PageViewHolder
import com.belberio.lib.page.group.CardGroupViewModel
import com.belberio.lib.page.model.CardModel
import com.belberio.lib.utils.Logger
import com.luck.picture.lib.entity.LocalMedia
import decoration.GridSpacingItemDecoration
import density.DensityUtils
import joy.workorder.form.Form
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import com.luck.picture.lib.config.SelectMimeType
import app.service.lazy.ProviderLazy
import app.util.ToastHelper

class FormSelectImageCardViewModel(
    cardModel: CardModel<Form>,
    groupViewModel: CardGroupViewModel,
) : FormCardViewModel(cardModel, groupViewModel), PageDataCollector.Collectable {
    private val loginService by ProviderLazy<ILoginService>(null, ILoginService::class)

    private var adapter: MediaAdapter? = null

    private val ossUploadHelper by lazy {
        OssUploadHelper()
    }

    private lateinit var viewBinding: RecyclerTitleBinding

    override fun getFormView() = viewBinding.contentLayout

    override fun onBindViewHolder(holder: PageViewHolder) {
        // A fresh binding is inflated on every bind, and getFormView reads it through a lateinit
        // field, so getFormView throws if called before the first bind.
        viewBinding = RecyclerTitleBinding.inflate(LayoutInflater.from(holder.itemView.context))
        val formData = model.item ?: return
        viewBinding.subtitleText.text = formData.config?.title
        viewBinding.titleText.text = formData.config?.subtitle
        // The title line is hidden whenever the config has no subtitle text.
        viewBinding.titleText.visibility = if (formData.config?.subtitle.isNullOrEmpty()) { View.GONE } else View.VISIBLE

        val bean =
            getDataProvider()?.extraInfo?.get("CreateWorkOrderBean") as? WorkOrderBean
        // The watermark phone comes from the work order bean and falls back to the logged-in
        // user's mobile when the bean has none.
        val strangerPhone = bean?.strangerPhone ?: loginService.getUserInfo()?.mobile
        val waterMark = WaterMarkInfo(workOrderId = bean?.workOrderId, phone = strangerPhone)
        initImageAdapter(holder, formData, viewBinding, waterMark)
        // The seed value is chosen in order: the value already set on this form, then the form's
        // own value, then the bean's image keys.
        val initialValue = getFormValue<Any>() ?: formData.value ?: bean?.imageOssKeys
        // Entries beyond maxLength are dropped; with no configured maxLength the limit is 6, so
        // eight seed strings keep only the first six.
        val images = initialValue.toLocalMediaList(formData.config?.maxLength ?: 6)
        if (images.isNotEmpty()) {
            setFormValue(images, false)
            (holder.itemView.context as? BaseActivity)?.also { ctx ->
                ctx.lifecycleScope.launch {
                    // Media that is already uploaded must not be uploaded again
                    if (initialValue is List<*> && initialValue.any { it is LocalMedia }) {
                        // When the seed list already holds LocalMedia objects, the bean's keys are
                        // recorded as uploaded so that upload skips them.
                        bean?.imageOssKeys?.forEach {
                            ossUploadHelper.recordUploadedUrl(it)
                        }
                    }
                    if (initialValue is List<*>) {
                        // Each string in the seed list is taken to be an uploaded URL and
                        // recorded, so media rebuilt from it is not uploaded again.
                        initialValue.filterIsInstance<String>().forEach {
                            ossUploadHelper.recordUploadedUrl(it)
                        }
                    }
                    adapter?.let {
                        // Seeded media goes in front of anything the user has already added while
                        // this coroutine was pending.
                        it.data.addAll(0, images)
                        it.notifyItemRangeInserted(0, images.size)
                    }
                }
            }
        }
    }

    override fun collect(): Flow<Result<HashMap<String, Any?>>> {
        Logger.debug("FormSelectImageCardViewModel", "collect")
        return flow {
            if (upload()) {
                // The result map holds one entry under the form key, or under "imgUrls" when the
                // form has no key.
                emit(Result.success(hashMapOf<String, Any?>((model.item?.key ?: "imgUrls") to (uploadedUrls ?: emptyList()))))
            } else {
                emit(Result.failure(IllegalArgumentException("图片/视频上传失败，请重试")))
            }
        }
    }

    /**
     * Recomputed on every read, mapping each adapter item to its recorded URL and dropping blanks,
     * so the size shows how many items are uploaded.
     */
    private val uploadedUrls: List<String>?
        get() = adapter?.data?.map {
            ossUploadHelper.getUploadedUrl(it)
        }?.filter { url ->
            url.isNotBlank()
        }

    private fun initImageAdapter(
        holder: PageViewHolder,
        formData: Form,
        viewBinding: RecyclerTitleBinding,
        waterMark: WaterMarkInfo,
    ) {
        val ctx = holder.itemView.context as? BaseActivity ?: return
        val adapter = MediaAdapter(ctx, ArrayList(), true)
        val listener = object : MediaAdapter.MediaAdapterListener {
            override fun openPicture() {
                val config = formData.config ?: return
                // The picker limit is maxLength minus the current count; for example, a limit of 6
                // with 2 items already picked allows 4 more.
                val addCount = adapter.data.size
                // Once a video is selected, the remaining choice is restricted
                val mimeType = if (adapter.data.any { MediaUtils.isVideo(it) }) {
                    SelectMimeType.ofImage()
                } else {
                    config.mimeType ?: SelectMimeType.ofAll()
                }
                PictureSelectorHelper().showSourceChooser(
                    ctx,
                    mimeType,
                    (config.maxLength ?: 6) - addCount,
                    waterMark
                ) {
                    onResult { selectedMedia ->
                        selectedMedia ?: return@onResult
                        Logger.debug("FormSelectImageCardViewModel", "PictureSelector onResult for ${selectedMedia.size} items")
                        // New picks are appended, and the form value is set to a copy so later
                        // adapter changes do not alter it.
                        adapter.data.addAll(selectedMedia)
                        adapter.notifyDataSetChanged()
                        setFormValue(adapter.data.toList())
                    }
                    onCancel {
                        Logger.debug("FormSelectImageCardViewModel", "PictureSelector onCancel")
                    }
                }
            }

            override fun onItemClick(view: View, position: Int) {
                PictureSelectorHelper().previewAdapterMedia(ctx, adapter, position)
            }

            override fun onRemoveClick(view: View, position: Int) {
                adapter.removeAt(position)
                // Removing the last item clears the form value instead of leaving an empty list.
                if (adapter.data.isEmpty()) {
                    clearFormValue()
                } else {
                    setFormValue(adapter.data.toList())
                }
            }
        }
        adapter.setListener(listener)
        this.adapter = adapter
        // The adapter gets the same limit as the picker, which is 6 when the config has none.
        adapter.setMaxCount(formData.config?.maxLength ?: 6)

        viewBinding.recyclerView.adapter = this.adapter
        viewBinding.recyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                spacing = DensityUtils.dp2px(ctx, 8f),
                includeEdge = false
            )
        )
    }

    private fun Any?.toLocalMediaList(count: Int): List<LocalMedia> {
        return if (this is List<*>) {
            // Null entries and values that are neither LocalMedia nor String are skipped before
            // the count limit is applied.
            mapNotNull {
                when (it) {
                    is LocalMedia -> it
                    is String -> MediaUtils.createLocalMedia(it)
                    else -> null
                }
            }.take(count)
        } else {
            // Any value that is not a List, including null, gives no media.
            emptyList()
        }
    }

    private suspend fun upload(): Boolean {
        try {
            // Without an adapter there is nothing to report, so this is a failure rather than an
            // empty success.
            val media = adapter?.data ?: return false
            // Only items with no recorded URL are sent, so a retry after a partial failure uploads
            // just the missing ones.
            val pendingMedias = media.filter {
                ossUploadHelper.getUploadedUrl(it).isBlank()
            }
            if (pendingMedias.isNotEmpty()) {
                // The IO job is joined inside the timeout, so the whole upload may take at most
                // 120 seconds. Exceptions from upload are caught inside the job, so they
                // never reach here; the URL count check below decides the result.
                withTimeout(120000L) {
                    Logger.debug("FormSelectImageCardViewModel", "start upload")
                    launch(Dispatchers.IO) {
                        try {
                            ossUploadHelper.upload(pendingMedias, module = "workorder", needCompressVideo = true)
                        } catch (e: Exception) {
                            Logger.error("FormSelectImageCardViewModel", "upload ${e.message}")
                            ToastHelper.showLongToastText("图片/视频上传失败，请重试")
                        }
                    }.join()
                }
                Logger.debug("FormSelectImageCardViewModel", "finish upload")
            }
            // Success needs a non-blank URL for every item; for example, three items with two
            // recorded URLs fail. An empty grid counts as success with zero of zero.
            val success = uploadedUrls?.size == media.size
            if (success) {
                // On success the form value becomes the URL strings, so a later bind seeds from
                // them and records them as uploaded. An empty list leaves the form value as it
                // was.
                uploadedUrls?.ifEmpty { null }?.also {
                    setFormValue(it)
                }
                return true
            } else {
                ToastHelper.showLongToastText("图片/视频上传失败，请重试")
                return false
            }
        } catch (e: Exception) {
            Logger.error("FormSelectImageCardViewModel", "upload ${e.message}")
            ToastHelper.showLongToastText("图片/视频上传失败，请重试")
            return false
        }
    }

    companion object {}
}
