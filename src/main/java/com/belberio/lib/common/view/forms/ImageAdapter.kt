/*
 * A RecyclerView adapter listing user images, followed by one add tile at position images.size
 * while the list is below maxCount. Both kinds use the same item layout. The add tile hides the
 * delete and title views and reports taps with the live list and the adapter, so the listener can
 * change both. Deleting an item notifies the listener first, then removes it and updates the rows
 * after it.
 */
package com.belberio.lib.common.view.forms

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belberio.lib.image.glide.GlideUtil
import app.form.FormUserImage
import app.res.DrawableRes
import app.res.LayoutResourceIds
import app.res.ResourceIds

class ImageAdapter(private val context: Context) :
    androidx.recyclerview.widget.RecyclerView.Adapter<ImageAdapter.ViewHolder>() {
    var listener: ImageItemListener? = null
    val images = arrayListOf<FormUserImage>()
    /**
     * Falls back to 5 unless the owning view sets it.
     */
    var maxCount = DEFAULT_MAX_COUNT

    companion object {
        private const val DEFAULT_MAX_COUNT = 5
        private const val TYPE_ADD = 1
        private const val TYPE_ITEM = 2
    }

    /**
     * Only the slot just past the last image is the add tile.
     */
    private fun isAddPosition(position: Int) = position == images.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            TYPE_ADD -> {
                holder.imageView.setImageResource(DrawableRes.ADD_ICON)
                holder.imageView.setOnClickListener {
                    listener?.onAddClick(images, this)
                }
                // INVISIBLE keeps the views' space, so the add tile stays the same size as the
                // image items.
                holder.deleteView.visibility = View.INVISIBLE
                holder.titleView.visibility = View.INVISIBLE
            }

            else -> {
                images[position].let { userInfo ->
                    GlideUtil.loadImage(context, holder.imageView, userInfo.avatar)
                    holder.titleView.text = userInfo.userName
                    holder.deleteView.setOnClickListener {
                        // The position is read at tap time because earlier removals shift rows
                        // after binding.
                        val pos = holder.absoluteAdapterPosition
                        if (pos != RecyclerView.NO_POSITION && images.size > pos) {
                            // Called before removal, so the listener still sees the item being
                            // deleted.
                            listener?.onItemRemoved(images[pos])
                            images.removeAt(pos)
                            notifyItemRemoved(pos)
                            // 更新后续的位置
                            notifyItemRangeChanged(pos, images.size)
                        }
                    }
                    // Rows bound while no listener is set get no item click handler.
                    if (listener != null) {
                        holder.itemView.setOnClickListener {
                            listener?.onItemClick(it, holder.absoluteAdapterPosition, this)
                        }
                    }
                }


            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(context).inflate(LayoutResourceIds.IMAGE_ITEM, parent, false)
        return ViewHolder(view)
    }

    /**
     * For example, with maxCount 5, three images give 4 rows, the last being the add tile. Five
     * images give 5 rows and no add tile.
     */
    override fun getItemCount(): Int =
        if (images.size >= maxCount) images.size else images.size + 1

    override fun getItemViewType(position: Int): Int =
        if (isAddPosition(position)) TYPE_ADD else TYPE_ITEM

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView = itemView.findViewById(ResourceIds.ITEM_IMAGE)
        val deleteView: ImageView = itemView.findViewById(ResourceIds.DELETE_ICON)
        val titleView: TextView = itemView.findViewById(ResourceIds.TITLE_TEXT)
    }
}
