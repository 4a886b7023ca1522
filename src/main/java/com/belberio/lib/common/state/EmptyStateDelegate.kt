/*
 * Renders the empty-data state into the ImageButtonBinding layout. It passes the empty-data icon
 * as the default to stateInfo.icon and hides the action button, clearing its click listener.
 */
package com.belberio.lib.common.state

import android.view.View

import com.belberio.lib.common.databinding.ImageButtonBinding
import com.belberio.lib.state.StateInfo
import com.belberio.lib.state.StateRenderer
import com.belberio.lib.state.StateViewHolder

import app.res.DrawableRes

internal class EmptyStateDelegate(private val promptProvider: (() -> String)?) :
    StateRenderer {
    override fun render(
        viewHolder: StateViewHolder,
        stateInfo: StateInfo,
        listener: View.OnClickListener?
    ) {
        val binding = ImageButtonBinding.bind(viewHolder.itemView)
        binding.run {
            iconImage.setImageResource(stateInfo.icon(DrawableRes.ic_empty_data))
            // Text from promptProvider takes priority. Without a provider, stateInfo.prompt
            // receives the default no-data text.
            label.text = promptProvider?.invoke() ?: stateInfo.prompt("暂无数据")
            actionButton.visibility = View.GONE
            actionButton.setOnClickListener(null)
        }
    }
}
