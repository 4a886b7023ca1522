/*
 * Shows a titled card with up to two ID pictures taken from a list of paths. setPictures hides the
 * picture area for a null or empty list; otherwise it loads the first path into imageTwo and the
 * second into imageOne through AuthCheckImageLoader, each with its own placeholder. Tapping either
 * image opens a media preview of the whole list at that picture's index, and the tap is then
 * reported to the Sensors Data tracker.
 */
package com.belberio.norvatro.work.authCheck.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.belberio.norvatro.work.AttrIds
import com.belberio.norvatro.work.DrawableResIds
import com.belberio.norvatro.work.LayoutResIds
import com.belberio.norvatro.work.authCheck.AuthCheckImageLoader
import com.belberio.norvatro.work.databinding.ImagePairTextBinding
import com.belberio.lib.common.media.MediaUtils
import com.belberio.lib.common.media.PictureSelectorHelper
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * @Desc: customer id pictures view
 */
class AuthCheckCustomerIdItemCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: ImagePairTextBinding

    init {
        // The layout is inflated without a parent and then added, so it becomes the single child
        // of this FrameLayout and the binding points into it.
        val itemView = inflate(context, LayoutResIds.auth_check_customer_id_item_card, null)
        this.binding = ImagePairTextBinding.bind(itemView)
        this.addView(itemView)

        context.obtainStyledAttributes(attrs, AttrIds.AuthCheckCustomerIdItemCard).apply {
            recycle()
        }
    }

    fun setPictures(loadFromCache: Boolean, pictures: List<String>?) {
        binding.layout.visibility = if (pictures.isNullOrEmpty()) { View.GONE } else { View.VISIBLE }
        // Paths past the second get no image here, but they still reach the preview, because the
        // click handlers receive the whole list.
        pictures?.let { pictures ->
            pictures.getOrNull(0)?.let { pic ->
                binding.imageTwo.visibility = View.VISIBLE
                binding.imageTwo.setOnClickListener {
                    // The preview opens at index 0, which matches the picture bound to imageTwo.
                    onFirstPictureClick(this, pictures, it)
                }
                AuthCheckImageLoader.loadImage(context, DrawableResIds.id_card_first_placeholder, loadFromCache, pic, binding.imageTwo)
            }

            pictures.getOrNull(1)?.let { pic ->
                binding.imageOne.visibility = View.VISIBLE
                binding.imageOne.setOnClickListener {
                    onSecondPictureClick(this, pictures, it)
                }
                AuthCheckImageLoader.loadImage(context, DrawableResIds.id_card_second_placeholder, loadFromCache, pic, binding.imageOne)
            }
        }
    }

    fun setTitle(title: String?) {
        binding.text.text = title
    }

    companion object {
        @JvmStatic
        @SensorsDataInstrumented
        private fun onFirstPictureClick(view: AuthCheckCustomerIdItemCard, imageList: List<String>, v: View) {
            GlobalScope.launch {
                // Each path is turned into a media item with MediaUtils.toMedia, and the last
                // argument is the index the preview opens at.
                PictureSelectorHelper().previewSelectedMedia(
                    view.context, imageList.map { path -> MediaUtils.toMedia(path) }, 0
                )
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        @JvmStatic
        @SensorsDataInstrumented
        private fun onSecondPictureClick(view: AuthCheckCustomerIdItemCard, imageList: List<String>, v: View) {
            GlobalScope.launch {
                PictureSelectorHelper().previewSelectedMedia(
                    view.context, imageList.map { path -> MediaUtils.toMedia(path) }, 1
                )
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }
}
