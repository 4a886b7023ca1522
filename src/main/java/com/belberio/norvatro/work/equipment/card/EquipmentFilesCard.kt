/*
 * A card that shows an equipment item's attachments as three sections: scene photos, model photos
 * and model whitepaper files. Assigning equipmentDetail runs updateView, which sets the visibility
 * of each section's heading and list and of the whole container from whether that attachment list
 * is empty, then loads photo URLs or file items into the matching adapter. Tapping a photo
 * previews every photo in that list, starting at the tapped one, inside the context's lifecycle
 * scope. Tapping a file opens a preview from a signed URL, but only for office documents.
 */
package com.belberio.norvatro.work.equipment.card

import adapters.AttachmentFileAdapter
import adapters.PhotoAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.belberio.norvatro.work.databinding.LayoutEquipmentDetailFilesBinding
import com.belberio.norvatro.work.equipment.model.EquipmentDetailItem
import com.belberio.norvatro.work.equipment.viewModel.EquipmentDetailViewModel
import com.belberio.lib.common.media.MediaUtils
import com.belberio.lib.common.media.PictureSelectorHelper
import com.belberio.lib.common.utils.FileUtil
import com.belberio.lib.image.oss.OssService
import com.belberio.lib.utils.Logger
import app.decoration.BottomSpacingDecoration
import kotlinx.coroutines.launch

class EquipmentFilesCard @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val viewBinding: LayoutEquipmentDetailFilesBinding by lazy {
        LayoutEquipmentDetailFilesBinding.inflate(
            LayoutInflater.from(context), this, true
        )
    }

    var equipmentDetail: EquipmentDetailItem? = null
        set(value) {
            field = value
            updateView(value)
        }

    /**
     * Starts on its own empty list; updateView later replaces the contents with setList.
     */
    private val modelAdapter by lazy {
        val captureList = ArrayList<String>()
        val adapter = PhotoAdapter(captureList)
        // If the context is not a LifecycleOwner, the safe cast yields null and the tap does
        // nothing.
        adapter.setOnItemClickListener { _, _, position ->
            (context as? LifecycleOwner)?.lifecycleScope?.launch {
                val result = PictureSelectorHelper()
                // All current URLs are converted in order, so position still points at the tapped
                // photo within the previewed list.
                val infoList = adapter.data.map {
                    MediaUtils.toMedia(it)
                }
                result.previewSelectedMedia(context, infoList, position)
            }
        }

        adapter
    }

    /**
     * Same tap behaviour as modelAdapter, but this adapter backs the scene photo list rvSitePhoto.
     */
    private val sideAdapter by lazy {
        val captureList = ArrayList<String>()
        val adapter = PhotoAdapter(captureList)
        adapter.setOnItemClickListener { _, _, position ->
            (context as? LifecycleOwner)?.lifecycleScope?.launch {
                val result = PictureSelectorHelper()
                val infoList = adapter.data.map {
                    MediaUtils.toMedia(it)
                }
                result.previewSelectedMedia(context, infoList, position)
            }
        }
        adapter
    }

    private val fileAdapter by lazy {
        val adapter = AttachmentFileAdapter()
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)

            // The decision rests only on the extension taken from the item's name.
            if (FileUtil.isOfficeDocument(FileUtil.run { item.name.getFileExtension() })) {
                // With no signed URL the handler ends quietly, without showing a toast.
                val url = OssService.getInstance().getSignedUrl(item.fileId) ?: return@setOnItemClickListener
                FileUtil.openFilePreview(context, url)
            } else {
                // Any other file type gets a short toast instead of a preview.
                ToastUtils.showShort("当前文件类型不支持预览")
            }
        }
        adapter
    }

    init {
        viewBinding.apply {
            rvModelPhoto.adapter = modelAdapter
            rvSitePhoto.adapter = sideAdapter
            // Added once per card in init, so repeated updates do not stack extra spacing.
            rvDeviceType.addItemDecoration(BottomSpacingDecoration(8f))
            rvDeviceType.adapter = fileAdapter
        }
    }

    private fun updateView(equipmentDetail: EquipmentDetailItem?) {
        Logger.info("EquipmentFilesCard", "updateView:$equipmentDetail")
        if (equipmentDetail == null) {
            return
        }
        viewBinding.apply {
            // The container shows if any of the three lists has entries. For example, two model
            // photos with no scene photos and no whitepapers leave the container and the model
            // section visible, and hide the other two sections.
            clFileMessage.visibility =
                if (!equipmentDetail.attachment?.scenePhotos.isNullOrEmpty() || !equipmentDetail.attachment?.modelPhotos.isNullOrEmpty() || !equipmentDetail.attachment?.modelWhitepapers.isNullOrEmpty()) View.VISIBLE else GONE

            // Each heading and its list use the same test, so they always show or hide together; a
            // null attachment counts as empty.
            tvSitePhoto.visibility = if (equipmentDetail.attachment?.scenePhotos.isNullOrEmpty()) GONE else View.VISIBLE
            rvSitePhoto.visibility = if (equipmentDetail.attachment?.scenePhotos.isNullOrEmpty()) GONE else View.VISIBLE
            tvModePhoto.visibility = if (equipmentDetail.attachment?.modelPhotos.isNullOrEmpty()) GONE else View.VISIBLE
            rvModelPhoto.visibility = if (equipmentDetail.attachment?.modelPhotos.isNullOrEmpty()) GONE else View.VISIBLE
            tvDeviceType.visibility = if (equipmentDetail.attachment?.modelWhitepapers.isNullOrEmpty()) GONE else View.VISIBLE
            rvDeviceType.visibility =
                if (equipmentDetail.attachment?.modelWhitepapers.isNullOrEmpty()) GONE else View.VISIBLE
        }

        sideAdapter.setList(
            equipmentDetail.attachment?.scenePhotos?.mapNotNull {
                // mapNotNull drops photos without a URL, so they are never shown.
                it.url
            })
        modelAdapter.setList(
            equipmentDetail.attachment?.modelPhotos?.mapNotNull {
                it.url
            })
        // The whitepaper items go to the adapter as they are; a null attachment passes null.
        fileAdapter.setList(equipmentDetail.attachment?.modelWhitepapers)

    }

    fun bindViewModel(viewModel: EquipmentDetailViewModel) {
        viewBinding.viewModel = viewModel
    }

    companion object {
        const val GONE = View.GONE
    }
}
