/*
 * Draws a horizontal row of dots, one per page, from a Boolean list in the adapter where true
 * marks the selected dot. setItemCount rebuilds the list with the first dot marked. setCurrentItem
 * moves the mark from lastSelected to the new position and then redraws every dot.
 * setCustomIndicator swaps another Boolean adapter into the same RecyclerView but leaves
 * lastSelected as it was.
 */
package com.belberio.lib.ui.photoview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belberio.lib.utils.Logger
import resources.ResourceIds
import resources.ResourceLayouts

class CustomIndicator(context: Context, attributeSet: AttributeSet) : FrameLayout(context, attributeSet) {
    private var adapter: BaseQuickAdapter<Boolean, BaseViewHolder> = IndicatorAdapter()
    private var lastSelected = 0

    init {
        initView()
    }

    fun initView() {
        inflate(context, ResourceLayouts.customIndicator, this)
        val rv = findViewById<RecyclerView>(ResourceIds.recyclerView)
        rv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        rv.adapter = adapter
    }

    fun setItemCount(count: Int): CustomIndicator {
        // A count of 3 builds [false, false, false] before the first entry is flipped.
        adapter.setList((0 until count).map { false })
        // lastSelected is reset to the first dot, which is the one marked selected here.
        adapter.data[0] = true
        lastSelected = 0
        return this
    }

    fun getCount() = adapter.data.size

    fun setCurrentItem(position: Int) {
        val count = getCount()
        // An index at or past the end is logged instead of written. For example, with count 3 and
        // position 3 the list stays as it was but is still redrawn.
        if (lastSelected < count && position < count) {
            adapter.data[lastSelected] = false
            adapter.data[position] = true
            lastSelected = position
        } else {
            Logger.error(
                TAG,
                "size:${getCount()}, lastSelected:$lastSelected, position:$position"
            )
        }
        adapter.notifyDataSetChanged()
    }

    fun setCustomIndicator(adapter: BaseQuickAdapter<Boolean, BaseViewHolder>) {
        // Replacing the field also redirects setItemCount and setCurrentItem to the new adapter.
        this.adapter = adapter
        findViewById<RecyclerView>(ResourceIds.recyclerView).adapter = adapter
    }


    class IndicatorAdapter : BaseQuickAdapter<Boolean, BaseViewHolder>(ResourceLayouts.indicatorItem) {
        override fun convert(holder: BaseViewHolder, item: Boolean) {
            // Each dot view's selected state is taken from its Boolean entry.
            holder.getView<View>(ResourceIds.dot).isSelected = item
        }
    }

    companion object {
        private const val TAG = "CustomIndicator"
    }
}
