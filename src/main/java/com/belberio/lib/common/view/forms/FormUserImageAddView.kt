/*
 * A form block showing a title, a subtitle and a grid of user images served by ImageAdapter. The
 * layout is inflated without a parent and then added as the only child. Attributes set both texts
 * and the image cap. The same cap is used as the grid's column count and as the adapter's
 * maxCount, so the items always fit in one row. For example, with a cap of 6, five images plus the
 * add tile fill six columns. Data and click handling are handed to the adapter.
 */
package com.belberio.lib.common.view.forms

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.belberio.lib.common.databinding.RecyclerWithTwoTextsBinding
import decoration.GridSpacingItemDecoration
import app.form.FormUserImage
import app.res.LayoutResourceIds
import res.SearchType
import density.DensityUtils

class FormUserImageAddView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val binding = RecyclerWithTwoTextsBinding.bind(
        View.inflate(context, LayoutResourceIds.FORM_USER_IMAGE_ADD, null)
    )
    val TAG = "FormUserImageAddView"
    /**
     * Only read while applyAttributes runs. Changing it afterwards does not update the grid or the
     * adapter.
     */
    var maxImagesNum: Int = 6

    var selectCallback: (() -> Unit)? = null
    var activity: Activity? = null

    private val helperAdapter by lazy {
        ImageAdapter(context)
    }

    init {
        addView(binding.root)
        applyAttributes(attrs)
    }

    fun applyAttributes(attrs: AttributeSet?) {
        with(context.obtainStyledAttributes(attrs, SearchType.ADD_ATTRS)) {
            val title = getString(SearchType.ADD_TITLE)
            val subtitle = getString(SearchType.ADD_SUBTITLE)
            maxImagesNum = getInteger(SearchType.ADD_MAX_IMAGES, 6)
            recycle()
            binding.subtitleText.text = title
            binding.titleText.text = subtitle
        }
        // The column count equals the cap, and the adapter never shows more items than that.
        binding.itemList.layoutManager =
            GridLayoutManager(context, maxImagesNum, LinearLayoutManager.VERTICAL, false)
        binding.itemList.addItemDecoration(
            GridSpacingItemDecoration(
                maxImagesNum,
                DensityUtils.dp2px(context, 12f),
                false
            )
        )
        binding.itemList.adapter = helperAdapter
        // The adapter drops its add tile once it holds this many images.
        helperAdapter.maxCount = maxImagesNum
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(data: List<FormUserImage>?) {
        // Null leaves the current images untouched. An empty list clears them.
        data?.let {
            helperAdapter.images.clear()
            helperAdapter.images.addAll(it)
            helperAdapter.notifyDataSetChanged()
        }
    }

    /**
     * The adapter attaches item click handlers only for listeners already set when a row is bound.
     */
    fun setListener(listener: ImageItemListener) {
        helperAdapter.listener = listener
    }


}
