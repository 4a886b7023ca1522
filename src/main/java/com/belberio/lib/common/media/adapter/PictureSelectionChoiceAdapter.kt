/*
 * Shows text choices in a RecyclerView and reports each tap to the optional listener with the
 * tapped position and its text. Rows are inflated from the choice item layout, and a null items
 * list gives an empty adapter.
 */
package com.belberio.lib.common.media.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.res.LayoutResourceIds
import app.res.ResourceIds
import ui.setOnDebouncedClickListener

class PictureSelectionChoiceAdapter(
    private val context: Context,
    private val items: List<CharSequence>? = null,
    private val indices: IntArray? = null,
    private val clickListener: ((index: Int, item: CharSequence) -> Unit)? = null
) : RecyclerView.Adapter<PictureSelectionChoiceAdapter.ChoiceViewHolder>() {

    class ChoiceViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val textView: TextView = view.findViewById(ResourceIds.choiceText)
    }

    override fun onBindViewHolder(holder: ChoiceViewHolder, position: Int) {
        holder.textView.text = items?.get(position)
        // The debounced listener ignores quick repeated taps. The position is the one captured at
        // bind time, and the text is the item converted to a String.
        holder.textView.setOnDebouncedClickListener {
            clickListener?.invoke(position, items?.get(position).toString())
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChoiceViewHolder {
        val view =
            LayoutInflater.from(context).inflate(LayoutResourceIds.pictureSelectionChoiceItem, parent, false)
        return ChoiceViewHolder(view)
    }

    override fun getItemCount(): Int {
        // A null items list yields zero rows, so onBindViewHolder is never called while items is
        // null.
        return items?.size ?: 0
    }
}
