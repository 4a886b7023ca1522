/*
 * Draws one StateInfo into a StateViewHolder and wires up the given click listener.
 */
package com.belberio.lib.state

import android.view.View

interface StateRenderer {
    fun render(holder: StateViewHolder, info: StateInfo, listener: View.OnClickListener?)
}
