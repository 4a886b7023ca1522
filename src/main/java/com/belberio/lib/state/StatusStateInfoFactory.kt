/*
 * Uses the maker only for bundles whose mode equals the stored status and sends all other bundles
 * to the default factory. For example, status 3 with mode 1 gives default info.
 */
package com.belberio.lib.state

import com.belberio.lib.state.handler.StateBundle

internal class StatusStateInfoFactory(
    private val status: Int,
    private val maker: (StateBundle) -> StateInfo
) : StateInfoFactory {
    override fun createInfo(bundle: StateBundle) =
        if (bundle.mode == status) maker(bundle) else DefaultInfoFactory.createInfo(bundle)
}
