/*
 * Maps a StateBundle to status 2 StateInfo. It keeps the bundle's bizCode but uses this maker's
 * fixed prompt, icon and extra.
 */
package com.belberio.lib.state

import com.belberio.lib.state.handler.StateBundle

internal class BizErrorMaker(
    private val prompt: String? = null,
    private val icon: Int = 0,
    private val extra: Map<String, String>? = null
) : (StateBundle) -> StateInfo {
    override fun invoke(bundle: StateBundle) =
        StateInfo(status = 2, bizCode = bundle.bizCode, prompt = prompt, icon = icon, extra = extra)
}
