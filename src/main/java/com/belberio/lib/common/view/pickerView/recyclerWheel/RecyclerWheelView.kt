package com.belberio.lib.common.view.pickerView.recyclerWheel

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * A vertical list that snaps one row to its middle: the first and last rows can reach the middle
 * through equal top and bottom padding, and the row it comes to rest on is the selected one.
 */
class RecyclerWheelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private val snapHelper = LinearSnapHelper()
    private var wheelAdapter: RecyclerWheelAdapter? = null

    init {
        layoutManager = LinearLayoutManager(context)
        clipToPadding = false
        snapHelper.attachToRecyclerView(this)
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == SCROLL_STATE_IDLE) settle()
            }
        })
    }

    fun setRecyclerWheelViewAdapter(adapter: RecyclerWheelAdapter) {
        wheelAdapter = adapter
        this.adapter = adapter
        post { settle() }
    }

    /** After the adapter's items are rebuilt: selects the row now in the middle again. */
    fun refresh() {
        wheelAdapter?.centerPosition = NO_POSITION
        post { settle() }
    }

    fun setScrollToPosition(position: Int) {
        (layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position, 0)
        select(position)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        val row = getChildAt(0) ?: return
        val padding = ((b - t) - row.height) / 2
        if (padding > 0 && padding != paddingTop) {
            setPadding(paddingLeft, padding, paddingRight, padding)
        }
    }

    private fun settle() {
        val middle = snapHelper.findSnapView(layoutManager) ?: return
        select(getChildAdapterPosition(middle))
    }

    private fun select(position: Int) {
        val adapter = wheelAdapter ?: return
        if (position == NO_POSITION || position >= adapter.itemCount) return
        val previous = adapter.centerPosition
        if (previous == position) return
        adapter.centerPosition = position
        if (previous != NO_POSITION) adapter.notifyItemChanged(previous)
        adapter.notifyItemChanged(position)
        adapter.onSelectedItemPosition(position)
    }
}
