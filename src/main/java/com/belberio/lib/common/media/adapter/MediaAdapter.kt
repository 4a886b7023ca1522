/*
 * Shows the caller's media list in a RecyclerView and reports taps through a listener. The list is
 * held by reference, so mediaList and data are that same list, and changes made elsewhere need a
 * notify call. Positions below data.size are media cells, and position data.size is the add cell
 * when it is shown. removeAt and setMaxCount change what is shown and redraw every cell.
 */
package com.belberio.lib.common.media.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.belberio.lib.common.R
import com.bumptech.glide.Glide
import com.luck.picture.lib.entity.LocalMedia

/**
 * The picked pictures and videos of a form, each with a delete button, and an add cell after
 * them while fewer than the maximum are picked (when [showAdd]).
 */
class MediaAdapter(
    private val context: Context,
    val data: MutableList<LocalMedia>,
    private val showAdd: Boolean = true
) : RecyclerView.Adapter<MediaAdapter.ViewHolder>() {

    interface MediaAdapterListener {
        /** The add cell was tapped. */
        fun openPicture()

        /** A picked item was tapped. */
        fun onItemClick(view: View, position: Int) {}

        /** A picked item's delete button was tapped. */
        fun onRemoveClick(view: View, position: Int) {}
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.iv_media)
        val delete: ImageView = view.findViewById(R.id.iv_delete)
    }

    private var listener: MediaAdapterListener? = null
    /**
     * Int.MAX_VALUE means no limit until setMaxCount is called.
     */
    private var maxCount = Int.MAX_VALUE

    val mediaList: MutableList<LocalMedia> get() = data

    fun setListener(listener: MediaAdapterListener?) {
        this.listener = listener
    }

    fun setMaxCount(count: Int) {
        maxCount = count
        notifyDataSetChanged()
    }

    fun removeAt(position: Int) {
        // Out-of-range positions, including -1, are ignored.
        if (position !in data.indices) return
        data.removeAt(position)
        // A full redraw is used because a removal can also bring the add cell back.
        notifyDataSetChanged()
    }

    private fun isAddCell(position: Int) = position == data.size

    /**
     * For example, 3 items with a limit of 9 give 4 cells, and 9 items with a limit of 9 give 9
     * cells with no add cell. A limit below data.size hides the add cell but keeps the items.
     */
    override fun getItemCount(): Int = data.size + if (showAdd && data.size < maxCount) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_media, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (isAddCell(position)) {
            holder.image.setImageResource(R.drawable.addImage)
            holder.delete.isVisible = false
            holder.itemView.setOnClickListener { listener?.openPicture() }
            return
        }
        Glide.with(context).load(data[position].availablePath).into(holder.image)
        holder.delete.isVisible = true
        // bindingAdapterPosition is read at tap time, so the position is still right after earlier
        // items are removed.
        holder.itemView.setOnClickListener { listener?.onItemClick(it, holder.bindingAdapterPosition) }
        holder.delete.setOnClickListener { listener?.onRemoveClick(it, holder.bindingAdapterPosition) }
    }
}
