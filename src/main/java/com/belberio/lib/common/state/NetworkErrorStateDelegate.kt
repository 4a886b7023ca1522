/*
 * Renders the network-error state. It passes the error icon and a two-line retry message as
 * defaults to stateInfo, then shows the action button wired to the caller's listener.
 */
package com.belberio.lib.common.state

import android.view.View

import com.belberio.lib.common.databinding.ImageButtonBinding
import com.belberio.lib.state.StateInfo
import com.belberio.lib.state.StateRenderer
import com.belberio.lib.state.StateViewHolder

import app.res.DrawableRes

internal class NetworkErrorStateDelegate : StateRenderer {
    override fun render(
        viewHolder: StateViewHolder,
        stateInfo: StateInfo,
        listener: View.OnClickListener?
    ) {
        val binding = ImageButtonBinding.bind(viewHolder.itemView)
        binding.run {
            iconImage.setImageResource(stateInfo.icon(DrawableRes.ic_network_error))
            label.text = stateInfo.prompt("网络开小差了\n你可下拉刷新重试")
            actionButton.visibility = View.VISIBLE
            // The listener may be null, which leaves the button visible but without a click
            // handler.
            actionButton.setOnClickListener(listener)
        }
    }
}
