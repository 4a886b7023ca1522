package com.belberio.lib.common.view.pickerView.recyclerWheel

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Items of a [RecyclerWheelView]: the row in the middle is bound with [bindItemView], the others
 * with onBindViewHolder, and the wheel reports the row it settles on to [onSelectedItemPosition].
 */
abstract class RecyclerWheelAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    internal var centerPosition = RecyclerView.NO_POSITION

    abstract fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder

    abstract fun bindItemView(holder: RecyclerView.ViewHolder, position: Int)

    abstract fun onSelectedItemPosition(position: Int)

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        onCreateViewHolder(parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (position == centerPosition) bindItemView(holder, position) else onBindViewHolder(holder, position)
    }
}
