/*
 * Builds StateInfo straight from a bundle: its mode becomes the status and its message becomes the
 * prompt.
 */
package com.belberio.lib.state

import com.belberio.lib.state.handler.StateBundle

internal class DefaultStateInfoFactory : StateInfoFactory {
    override fun createInfo(bundle: StateBundle): StateInfo {
        return StateInfo(status = bundle.mode, bizCode = bundle.bizCode, prompt = bundle.message)
    }

}
