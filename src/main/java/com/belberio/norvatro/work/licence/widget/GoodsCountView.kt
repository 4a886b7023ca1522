/*
 * A title/count widget that inflates its layout into itself and shares one GoodsNameCountWidget
 * with the binding. Layout XML sets the name and style through the "name"/"type" binding adapter,
 * and callers read the results back through getCount and getName. The binding gets a lifecycle
 * owner only once the view is attached, so live updates start at that point.
 */
package com.belberio.norvatro.work.licence.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import androidx.lifecycle.findViewTreeLifecycleOwner
import app.res.ColorRes
import com.belberio.norvatro.work.databinding.ViewGoodsCountLayoutBinding

class GoodsCountView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        @JvmStatic
        @BindingAdapter(value = ["name", "type"], requireAll = false)
        fun bindNameAndType(goodsCount: GoodsCountView, name: String, type: Int) {
            val viewModel = goodsCount.viewModel
            viewModel.name.value = name
            viewModel.emptyState.value = false
            when (type) {
                1 -> goodsCount.viewBinding.tvTitle.apply {
                    this.textSize = 16.0f
                    goodsCount.apply {
                        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                    }
                    this.setTextColor(
                        this.resources.getColor(
                            ColorRes.color_title_text
                        )
                    )
                }
            }
        }

        const val MAX_COUNT = 8
    }

    val viewModel = GoodsNameCountWidget()
    val viewBinding = ViewGoodsCountLayoutBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    ).apply {
        viewModel = this@GoodsCountView.viewModel
    }

    /**
     * A tag set from XML wins; otherwise the layout root's tag is copied up so lookups by tag find
     * this widget.
     */
    init {
        if (tag == null) {
            tag = viewBinding.root.tag
        }
    }

    /**
     * The view-tree lifecycle owner can be found only once the view is attached, and without it
     * LiveData bindings in the layout would not update.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewBinding.apply {
            lifecycleOwner = this@GoodsCountView.findViewTreeLifecycleOwner()
            viewModel = this@GoodsCountView.viewModel
        }
    }

    /**
     * Returns the LiveData's current value, which may be null if it was never set.
     */
    fun getCount() = viewModel.count.value
    fun getName() = viewModel.name.value
}
