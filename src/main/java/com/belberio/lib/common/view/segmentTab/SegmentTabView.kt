/*
 * Shows up to three segment tabs in an inflated binding layout and tracks which one is selected.
 * setTab fills the left, middle and right text views from a list, hides unused slots, wires
 * debounced clicks and selects the first tab. setIndicator moves the selection by writing the
 * binding's tabIndex, bounded by tabCount. setTabDisplayTitles only relabels the slots afterwards.
 */
package com.belberio.lib.common.view.segmentTab

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import com.belberio.lib.common.databinding.CommonSegmentTabBinding
import com.belberio.lib.utils.Logger
import ui.setOnDebouncedClickListener

/**
 * @description: 标签页
 */
class SegmentTabView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet
) : FrameLayout(context, attributeSet) {

    /**
     * Inflated and attached to this view on first access, so the children exist as soon as any
     * public method touches the binding.
     */
    private val viewBinding: CommonSegmentTabBinding by lazy {
        CommonSegmentTabBinding.inflate(LayoutInflater.from(context), this, true)
    }

    var tabCount: Int = 0
        private set

    /**
     * Display text of each filled slot in order, rebuilt on every setTab call and left untouched
     * by setTabDisplayTitles.
     */
    val tab = mutableListOf<String>()

    fun setIndicator(index: Int) {
        Logger.info("SegmentTabView", "setIndicator index:$index")
        // Out-of-range indexes, including any index while no tabs are set, are logged but leave
        // the selection unchanged.
        if (index in 0 until tabCount) {
            viewBinding.tabIndex = index
        }
    }

    fun setTab(list: List<SegmentTabItem>?) {
        tabCount = list?.size ?: 0
        tab.clear()
        // Hides slots beyond the new count; for example, two items leave the right slot gone, and
        // a null list hides all three.
        listOf(viewBinding.tvTabLeft, viewBinding.tvTabMiddle, viewBinding.tvTabRight).forEachIndexed { i, v ->
            if (i >= tabCount) v.visibility = View.GONE
        }
        list?.forEachIndexed { index, segmentTab ->
            val itemView = when (index) {
                0 -> viewBinding.tvTabLeft
                1 -> viewBinding.tvTabMiddle
                2 -> viewBinding.tvTabRight
                else -> null
            }
            itemView?.run {
                visibility = View.VISIBLE
                if (segmentTab.title != null) text = segmentTab.title else setText(segmentTab.titleRes)
                tab.add(text.toString())
                setOnDebouncedClickListener {
                    // Clicking the already selected tab does nothing; otherwise the indicator
                    // moves before the tab's action runs.
                    if (viewBinding.tabIndex != index) {
                        setIndicator(index)
                        segmentTab.action(this, index)
                    }
                }
                // Selecting the first tab here does not run its action.
                if (index == 0) {
                    setIndicator(0)
                }
            }
        }
    }

    fun setTabDisplayTitles(list: List<String>?) {
        // A null or empty list leaves the current labels as they are.
        if (list.isNullOrEmpty()) return
        list.forEachIndexed { index, title ->
            val itemView = when (index) {
                0 -> viewBinding.tvTabLeft
                1 -> viewBinding.tvTabMiddle
                2 -> viewBinding.tvTabRight
                else -> null
            }
            itemView?.text = title
        }
    }

    fun setUnSelectedBackground(@DrawableRes resId: Int) {
        viewBinding.segmentRoot.setBackgroundResource(resId)
    }
}
