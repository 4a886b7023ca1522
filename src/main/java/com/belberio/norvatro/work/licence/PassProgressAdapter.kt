/*
 * Draws a timeline of PassProgress steps. Each step gets its binding and, when it has flow images,
 * a thumbnail grid that opens a media preview when tapped. The step's position in the data sets
 * lineStatus and decides whether its dot is selected.
 */
package com.belberio.norvatro.work.licence

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.belberio.norvatro.work.R
import com.belberio.norvatro.work.databinding.ItemPassProgressLayoutBinding
import com.belberio.norvatro.work.licence.repository.PassProgress
import com.belberio.lib.common.media.MediaUtils
import com.belberio.lib.common.media.PictureSelectorHelper
import com.belberio.lib.common.media.adapter.MediaThumbnailListAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PassProgressAdapter :
  BaseQuickAdapter<PassProgress, BaseDataBindingHolder<ItemPassProgressLayoutBinding>>(
    R.layout.item_pass_progress_layout
  ) {

  override fun convert(
    holder: BaseDataBindingHolder<ItemPassProgressLayoutBinding>,
    item: PassProgress
  ) {
    val binding = holder.dataBinding
    if (binding != null) {
      binding.item = item

      if (!item.flowPathImageList.isNullOrEmpty()) {
        binding.photoContainer.visibility = View.VISIBLE
        // A fresh thumbnail adapter is made on every bind, so recycled rows never share an image
        // list.
        val adapter = MediaThumbnailListAdapter(mutableListOf())
        adapter.setOnItemClickListener { _, _, pos ->
          CoroutineScope(Dispatchers.Main).launch {
            PictureSelectorHelper().previewSelectedMedia(
                context,
                adapter.data.map { MediaUtils.toMedia(it) },
                pos
              )
          }
        }
        binding.gridView.adapter = adapter
        adapter.setList(item.flowPathImageList)
      } else {
        binding.photoContainer.visibility = View.GONE
      }

      // A single step gets lineStatus 3 with its dot selected. With three steps, positions 0, 1
      // and 2 get 1, 2 and 0, and only the first dot is selected.
      if (itemCount == 1) {
        binding.lineStatus = 3
        binding.ivDot.isSelected = true
      } else {
        val endIndex = data.size - 1
        val index = getItemPosition(item)
        binding.lineStatus = if (index == 0) 1 else if (index == endIndex) 0 else 2
        binding.ivDot.isSelected = binding.lineStatus == 1
      }
    }
  }
}
