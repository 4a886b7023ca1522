/*
 * A RecyclerView holder that binds WidgetInfoViewBinding to its item view the first time
 * viewBinding is read.
 */
package com.belberio.lib.ui.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import databinding.WidgetInfoViewBinding

class WidgetInfoViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    private val viewBindingLazy = lazy { WidgetInfoViewBinding.bind(view) }
    val viewBinding by viewBindingLazy
}
