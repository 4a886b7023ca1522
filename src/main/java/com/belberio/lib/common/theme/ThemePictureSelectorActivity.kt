/*
 * Demo screen for picking media into a three-column grid. The adapter's add tile opens the camera
 * or the gallery depending on the second checkbox, and picked items are appended to the adapter's
 * list. Tapping an item previews it, and its remove button drops it. selectCount is the grid's
 * capacity: the two icons raise or lower it within 1 to 9 and push it to both the adapter and the
 * counter text. The radio group picks which media type is offered, and the fourth checkbox is
 * passed through to the gallery call.
 */
package com.belberio.lib.common.theme

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.lib.common.base.BaseAppBarActivity
import com.belberio.lib.common.databinding.CheckBoxGroupBinding
import com.belberio.lib.common.media.OssUploadHelper
import com.belberio.lib.common.media.PictureSelectorHelper
import com.belberio.lib.common.media.adapter.MediaAdapter
import com.belberio.lib.utils.Logger
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.utils.DensityUtil
import ui2.PageView
import ui.setOnDebouncedClickListener

@Route(path = "/lib_common/theme/PictureSelector")
class ThemePictureSelectorActivity : BaseAppBarActivity(), PageView {
  companion object {
    private const val itemSpacing = 8
  }

  override fun pageTitle(): String = "图片选择"

  private val viewBinding by lazy { CheckBoxGroupBinding.inflate(layoutInflater) }

  private val ossUploadHelper: OssUploadHelper by lazy { OssUploadHelper() }

  /**
   * Starts at 6 and is kept within 1..9 by the icon handlers. It also bounds how many more items
   * the gallery may return.
   */
  private var selectCount = 6

  /**
   * Returns a SelectMimeType value chosen by the checked radio button. The first button gives all
   * types and the second gives images. Any other state, including none checked (id -1), gives
   * videos.
   */
  private fun getMaxSelectableCountByMode(): Int {
    with(viewBinding) {
      return when (radioGroup.checkedRadioButtonId) {
        com.belberio.lib.common.R.id.first_radio_button -> SelectMimeType.ofAll()
        com.belberio.lib.common.R.id.second_radio_button -> SelectMimeType.ofImage()
        else -> SelectMimeType.ofVideo()
      }
    }
  }

  private val imagesAdapter: MediaAdapter by lazy {
    MediaAdapter(this, mutableListOf<LocalMedia>()).apply {
      setMaxCount(selectCount)
      setListener(
        object : MediaAdapter.MediaAdapterListener {
          override fun openPicture() {
            val maxNumSelect = getMaxSelectableCountByMode()
            with(viewBinding) {
              if (secondCheckBox.isChecked) {
                // 拍摄
                PictureSelectorHelper().openCamera(this@ThemePictureSelectorActivity, maxNumSelect, callback = createCallback())
              } else {
                // 相册选择
                val currentSize = this@apply.data.size
                // The count passed first is selectCount minus the items already shown. For
                // example, a capacity of 6 with 4 items leaves 2. The fourth checkbox state is
                // passed along as a flag.
                PictureSelectorHelper().openGallery(this@ThemePictureSelectorActivity, selectCount - currentSize, maxNumSelect, fourthCheckBox.isChecked, callback = createCallback())
              }
            }
          }

          override fun onRemoveClick(view: View, position: Int) {
            this@apply.removeAt(position)
          }

          override fun onItemClick(view: View, position: Int) {
            // 预览
            PictureSelectorHelper().previewAdapterMedia(this@ThemePictureSelectorActivity, this@apply, position)
          }

          private fun createCallback(): (PictureSelectorHelper.CallbackHolder.() -> Unit) =
            {
              onResult { localMediaList ->
                Logger.info("PictureSelectorHelper", "onResult ${localMediaList?.size}")
                // A null result list is ignored and the grid stays as it was. A non-null list is
                // added in full after the existing items.
                localMediaList?.let {
                  // New media are appended to the end of the list, and the whole list is refreshed.
                  this@apply.data.addAll(it)
                  this@apply.notifyDataSetChanged()
                }
              }

              onCancel { Logger.info("PictureSelectorHelper", "onCancel") }
            }
        }
      )
    }
  }

  override fun createContentView(): ConstraintLayout = viewBinding.root

  override fun initView() {
    // Three columns, with 8 dp of spacing converted to pixels for the screen's density.
    viewBinding.listView.addItemDecoration(GridSpacingItemDecoration(3, DensityUtil.dip2px(this, itemSpacing.toFloat()), false))
    viewBinding.listView.setAdapter(imagesAdapter)

    viewBinding.firstIcon.setOnDebouncedClickListener {
      // Each tap raises the capacity by one, up to 9, so 9 stays 9. The adapter and the counter
      // text are updated in the same step, so they show the same number.
      selectCount = (selectCount + 1).coerceAtMost(9)
      imagesAdapter.setMaxCount(selectCount)
      viewBinding.descriptionText.text = selectCount.toString()
    }

    viewBinding.secondIcon.setOnDebouncedClickListener {
      // Each tap lowers the capacity by one but never below 1, so 1 stays 1.
      selectCount = (selectCount - 1).coerceAtLeast(1)
      imagesAdapter.setMaxCount(selectCount)
      viewBinding.descriptionText.text = selectCount.toString()
    }
  }

  override fun unbind() {}

  override fun getToolbar(): Toolbar = appBarBinding.toolbar
}
