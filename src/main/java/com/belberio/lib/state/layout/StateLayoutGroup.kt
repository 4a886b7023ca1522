package com.belberio.lib.state.layout

import android.widget.FrameLayout
import com.belberio.lib.state.StateResourceIds
import com.belberio.lib.state.StateViewModel

class StateLayoutGroup protected constructor() : FrameLayout(null) {
    /**
     * Lazy, so the lookup result is fixed by the first access; a StateLayout added later is not
     * seen.
     */
    val stateLayout: StateLayout? by lazy {
        findViewById<StateLayout?>(StateResourceIds.stateResourceId)
    }

    /**
     * Also cached on first access, so it stays null if read before bindViewModel ran.
     */
    val viewModel: StateViewModel? by lazy {
        this.stateLayout?.viewModel
    }
}
