/*
 * Shows a list of text choices in a RecyclerView, inflating one row per item, and reports a tap on
 * a row with its position and text.
 */
package com.belberio.lib.common.media

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import click.ClickHelper
import res.R

class PictureSelectionChoiceAdapter(
    private val context: Context,
    private val items: List<CharSequence>? = null,
    private val indexes: IntArray? = null,
    private val onItemClick: ((position: Int, item: CharSequence) -> Unit)? = null
) : RecyclerView.Adapter<PictureSelectionChoiceAdapter.ChoiceViewHolder>() {

    class ChoiceViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        internal var title: TextView = view.findViewById(R.id.textTitle)
    }

    override fun onBindViewHolder(holder: ChoiceViewHolder, position: Int) {
        // A null items list never reaches here, because getItemCount then reports zero rows.
        holder.title.text = items?.get(position)
        val view = holder.title
        // The position is captured when the row is bound, so the click reports the index the row
        // had at bind time.
        ClickHelper.setOnClick(view) {
            // toString turns the CharSequence shown in the row into a plain String for the
            // callback.
            onItemClick?.invoke(position, items?.get(position).toString())
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChoiceViewHolder {
        val v = LayoutInflater.from(context).inflate(R.layout.picture_selection_choice_list_item, parent, false)
        return ChoiceViewHolder(v)
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

}
