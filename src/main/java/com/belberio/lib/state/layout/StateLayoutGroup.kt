/*
 * Container that finds a descendant StateLayout by its fixed id and exposes it and the model bound
 * to it.
 */
package com.belberio.lib.state.layout

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.belberio.lib.state.StateResourceIds
import com.belberio.lib.state.StateViewModel

class StateLayoutGroup @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * The first lookup is cached, so reading this before the child is added keeps null.
     */
    val stateLayout: StateLayout? by lazy {
        findViewById<StateLayout?>(StateResourceIds.stateResourceId)
    }

    /**
     * Captured at first access, so a later bindViewModel is not seen.
     */
    val viewModel: StateViewModel? by lazy {
        this.stateLayout?.viewModel
    }
}
