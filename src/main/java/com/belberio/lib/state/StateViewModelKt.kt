/*
 * Builds StateInfo from a bundle with the given factory and posts it, using its own listener or
 * else reload. Returns the view model for chaining.
 */
package com.belberio.lib.state

import android.view.View
import com.belberio.lib.state.handler.StateBundle

fun StateViewModel.postState(
    bundle: StateBundle,
    infoFactory: StateInfoFactory,
    reload: View.OnClickListener
): StateViewModel {
    val info = infoFactory.createInfo(bundle)

    stateInfo.value = info to (info.listener ?: reload)
    return this
}
