/*
 * Contract for a card: it gives its layout id and fills the matching ViewHolder.
 */
package com.belberio.lib.page.card

import androidx.recyclerview.widget.RecyclerView

interface CardBinder<T : RecyclerView.ViewHolder> {

    fun getLayoutId(): Int

    fun bindViewHolder(viewHolder: T)

}
