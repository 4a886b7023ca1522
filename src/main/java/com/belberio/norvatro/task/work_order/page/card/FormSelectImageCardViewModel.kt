/*
 * A form card that lets the user pick images or videos into a grid, uploads them when the page
 * collects its data, and hands back the uploaded URLs. bindViewHolder builds the view and adapter
 * and puts back any media already stored as the form value. collect runs upload, which sends the
 * adapter's items through ossUploadHelper and then reads each item's URL back through collectUrls.
 * The adapter's data list and ossUploadHelper are the state those steps share. bindViewHolder has
 * to run first: before it, getFormView fails and upload reports failure.
 */
package com.belberio.norvatro.task.work_order.page.card

import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.belberio.norvatro.task.work_order.page.PageDataCollector
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.databinding.ViewFormSelectImageBinding
import com.belberio.lib.common.media.OssUploadHelper
import com.belberio.lib.common.media.PictureSelectorHelper
import com.belberio.lib.common.media.adapter.ImageAdapter
import com.belberio.lib.common.media.isVideo
import com.belberio.lib.page.adapter.PageViewHolder
import com.belberio.lib.page.group.CardGroupViewModel
import com.belberio.lib.page.model.CardModel
import com.belberio.lib.utils.Logger
import com.luck.picture.lib.entity.LocalMedia
import decoration.GridSpacingItemDecoration
import density.DensityUtils
import joy.workorder.form.Form
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import mime.MimeTypes
import params.paramsOf
import ui.LoadingDialog
import app.util.ToastHelper as ToastUtils

class FormSelectImageCardViewModel(cardModel: CardModel<Form>, groupViewModel: CardGroupViewModel) : FormCardViewModel(cardModel, groupViewModel), PageDataCollector.Collector {

    /**
     * Set only in bindViewHolder, so calling getFormView earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewBinding: ViewFormSelectImageBinding

    /**
     * Stays null when the item view's context is not a BaseActivity; then collectUrls returns null
     * and upload returns false.
     */
    private var imageAdapter: ImageAdapter? = null

    /**
     * Created lazily once per card, so the URLs recorded during upload are the ones collectUrls
     * reads back.
     */
    private val ossUploadHelper: OssUploadHelper by lazy { OssUploadHelper() }

    override fun getFormView(): View {
        return viewBinding.formGroup
    }

    override fun bindViewHolder(viewHolder: PageViewHolder) {
        viewBinding = ViewFormSelectImageBinding.inflate(LayoutInflater.from(viewHolder.itemView.context))
        val form = cardModel.item ?: return
        viewBinding.title.text = form.config?.title
        viewBinding.formOptional.text = form.config?.subtitle
        // The subtitle row is hidden when the subtitle is null or empty.
        viewBinding.formOptional.visibility = if (form.config?.subtitle.isNullOrEmpty()) View.GONE else View.VISIBLE
        initImageAdapter(viewHolder, form, viewBinding)
        (getFormValue() as List<LocalMedia>?)?.let {
            ((viewHolder.itemView.context as? BaseActivity)?: return).lifecycleScope.launch {
                // Restored items are passed to the helper before they are added to the grid.
                it.forEach { item ->
                    ossUploadHelper.track(item.b())
                }
                imageAdapter?.let { adapter ->
                    adapter.data.addAll(0, it)
                    adapter.y(0, it.size)
                }
            }
        }
    }

  /**
   * Items with no uploaded URL are dropped, so 3 items with one failed upload give 2 URLs.
   */
  private fun collectUrls(): List<String>? = imageAdapter?.data?.map { ossUploadHelper.uploadedUrl(it) }?.filter { it.isNotEmpty() }

    private fun initImageAdapter(viewHolder: PageViewHolder, form: Form, viewBinding: ViewFormSelectImageBinding) {
        val activity = viewHolder.itemView.context as? BaseActivity ?: return
        imageAdapter = ImageAdapter(activity, arrayListOf(), true).apply {
            setListener(object : ImageAdapter.Listener {
                override fun onPreview(view: View, position: Int) {
                    PictureSelectorHelper().preview(activity, this@apply, position)
                }

                override fun onAdd() {
                    form.config?.let { config ->
                        val available = data.size; val hasVideo = data.any { it.isVideo() }
                        // Picks are capped at the slots left, e.g. a max of 6 with 4 chosen leaves
                        // 2.
                        PictureSelectorHelper().open(activity, if (hasVideo) MimeTypes.video() else (config.mimeType ?: MimeTypes.all()), (config.maxLength ?: 6) - available) {
                            onResult {
                                it?.let {
                                    Logger.e(TAG, "PictureSelector onResult for ${it.size} items")
                                    // The old size is captured before addAll, so 2 existing items
                                    // plus 3 picked give start 2 and count 3.
                                    val start = this@apply.data.size
                                    this@apply.data.addAll(it)
                                    this@apply.y(start, it.size)
                                    updateValue("imageUrls")
                                }
                            }
                            onCancel { Logger.e(TAG, "PictureSelector onCancel") }
                        }
                    }
                }

                override fun onRemove(view: View, position: Int) {
                    this@apply.removeAt(position)
                    // Clearing the value when the last item goes keeps an emptied card from
                    // reporting a value.
                    if (this@apply.data.isEmpty()) clearValue()
                }
            })
        }
        // Same default of 6 that the picker uses.
        val maxLength = form.config?.maxLength ?: 6
        imageAdapter?.setMaxCount(maxLength)
        viewBinding.recyclerView.adapter = imageAdapter
        // Three-column grid with 8dp spacing.
        viewBinding.recyclerView.h(GridSpacingItemDecoration(3, DensityUtils.dp2px(activity, 8f), false))
    }

    /**
     * Returns true only when every item in the adapter ends up with a non-empty URL. A null
     * adapter or list gives false. The finally block dismisses the loading dialog on every path.
     */
    private suspend fun upload(): Boolean {
        try {
            imageAdapter?.data?.let { list ->
                LoadingDialog.show()
                // The upload runs on the IO dispatcher. If the two-minute timeout fires, the upload
                // is cancelled and the outer catch reports failure.
                withTimeout(2 * 60 * 1000L) {
                    Logger.e(TAG, "start upload")
                    withContext(Dispatchers.IO) {
                        // Upload errors are caught inside the block, so it still
                        // completes normally. The size check below then decides the result.
                        try {
                            ossUploadHelper.upload(list, folder = "workorder", remainWhenFinish = true)
                        } catch (ex: Exception) {
                            Logger.error(TAG, "upload ${ex.message}")
                            ToastUtils.show("图片/视频上传失败，请重试")
                        }
                    }
                }
                Logger.e(TAG, "finish upload")

                val collectUrls = collectUrls()
                // With 4 items and 3 URLs this returns false. An empty list gives 0 == 0 and
                // counts as success.
                if (collectUrls?.size != list.size) {
                    ToastUtils.show("图片/视频上传失败，请重试")
                    return false
                }

                // The takeIf skips updating the value when the list is empty.
                collectUrls()?.takeIf { it.isNotEmpty() }?.let { updateValue(it) }
                return true
            } ?: return false
        } catch (ex: Exception) {
            Logger.error(TAG, "upload ${ex.message}")
            ToastUtils.show("图片/视频上传失败，请重试")
            return false
        } finally {
            LoadingDialog.dismiss()
        }
    }

    /**
     * The flow is cold, so the upload starts only when it is collected and runs again on each
     * collection.
     */
    override fun collect(): Flow<Result<HashMap<String, Any>>> {
        Logger.e(TAG, "collect")
        return flow {
            if (upload()) {
                // The URLs are keyed by the form key, or by "imgUrls" when there is none.
                emit(Result.success(paramsOf((getFormKey() ?: "imgUrls") to (collectUrls() ?: emptyList()))))
            } else {
                // Failure carries the same message text as the toast.
                emit(Result.failure(IllegalArgumentException("图片/视频上传失败，请重试")))
            }
        }
    }

    companion object {
        private const val TAG = "FormSelectImageCardViewModel"
    }
}
