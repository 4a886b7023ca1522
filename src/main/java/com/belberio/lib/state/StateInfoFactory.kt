/*
 * Turns a StateBundle into the StateInfo that a state view will show.
 */
package com.belberio.lib.state

import com.belberio.lib.state.handler.StateBundle

interface StateInfoFactory {
    fun createInfo(bundle: StateBundle): StateInfo
}
