/*
 * A form block that shows a subtitle, an optional title and a grid of picked media held by a
 * MediaAdapter. Tapping an item previews it. The adapter's add action opens the gallery, which is
 * capped at the slots still free. Picked results are appended to the adapter's data. XML
 * attributes set the texts and the item cap. The cap is read in the constructor before the adapter
 * is first built, so the adapter gets the configured value.
 */
package com.belberio.lib.common.view.forms

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.belberio.lib.common.databinding.RecyclerTitleBinding
import com.belberio.lib.common.media.PictureSelectorHelper
import com.belberio.lib.common.media.adapter.MediaAdapter
import com.belberio.lib.utils.Logger
import res.SearchType

@SuppressLint("CustomViewStyleable")
class FormSelectImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    /**
     * Overwritten from attributes during construction. After the adapter exists, changing this no
     * longer reaches setMaxCount. It still changes how many items the gallery may return.
     */
    var maxSelectNum = 6

    var selectCallback: (() -> Unit)? = null

    /**
     * Lazy, so it is built only when init assigns it to the list. By then applyAttributes has
     * already set maxSelectNum.
     */
    private val imagesAdapter by lazy {
        MediaAdapter(
            context,
            arrayListOf()
        ).apply {
            setMaxCount(maxSelectNum)
            setListener(object : MediaAdapter.MediaAdapterListener {
                override fun onItemClick(view: View, position: Int) {
                    PictureSelectorHelper().previewAdapterMedia(context, this@apply, position)
                }

                // Does nothing unless the view's context is an Activity.
                override fun openPicture() {
                    (context as? Activity)?.let {
                        // Requests only the remaining slots. For example, with a cap of 6 and 2
                        // items held, at most 4 can be picked.
                        PictureSelectorHelper().openGallery(
                            activity = it,
                            maxLength = maxSelectNum - this@apply.data.size,
                            callback = {
                                onResult { result ->
                                    if (result != null) {
                                        Logger.d(TAG, "PictureSelector onResult")
                                        // A null result is ignored. Otherwise the items are
                                        // appended after the existing ones and the whole list is
                                        // redrawn.
                                        this@apply.data.addAll(result)
                                        this@apply.notifyDataSetChanged()
                                    }
                                }
                            }
                        )
                    }
                }

                override fun onRemoveClick(view: View, position: Int) {
                    removeAt(position)
                }
            })
        }
    }

    private val binding = RecyclerTitleBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    init {
        applyAttributes(attrs)
        // Must come after applyAttributes so the lazy adapter is created with the attribute cap,
        // not the default.
        binding.recyclerView.adapter = imagesAdapter
    }

    @SuppressLint("Recycle")
    fun applyAttributes(attrs: AttributeSet?) {

        // A title always replaces the subtitle text. The value attribute also makes the title view
        // visible, which it is not otherwise.
        with(context.obtainStyledAttributes(attrs, SearchType.TEXT_ATTRS)) {
            getString(SearchType.TEXT_TITLE)?.let {
                binding.subtitleText.text = it
            }
            getString(SearchType.TEXT_VALUE)?.let {
                binding.titleText.visibility = View.VISIBLE
                binding.titleText.text = it
            }
            recycle()
        }

        // Falls back to 6 when the attribute is absent.
        with(context.obtainStyledAttributes(attrs, SearchType.IMAGE_COUNT_ATTRS)) {
            maxSelectNum = getInteger(SearchType.IMAGE_MAX_SELECT, 6)
            recycle()
        }
    }

    companion object {
        private const val TAG = "FormSelectImageView"
    }
}
