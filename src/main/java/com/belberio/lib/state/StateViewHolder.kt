/*
 * Wraps a state view and renders a StateInfo with the renderer keyed by its status; if no renderer
 * matches, nothing happens.
 */
package com.belberio.lib.state

import android.view.View

open class StateViewHolder(val itemView: View, private val renderers: Map<Int, StateRenderer>?) {
    fun render(state: StateInfo, listener: View.OnClickListener?) {
        renderers?.get(state.status)?.render(this, state, listener)
    }
}
