/*
 * Creates a state controller whose default top margin is 58 dp, converted to pixels lazily on
 * first use.
 */
package com.belberio.lib.common.state

import com.blankj.utilcode.util.Utils
import com.belberio.lib.state.StateController
import density.DensityUtils

private val DP_58 by lazy { DensityUtils.dp2px(Utils.getApp(), 58.0F) }

fun createStateView(
    topMargin: Int = DP_58,
    promptProvider: (() -> String)? = null
): StateController {
    return StateViewProvider(topMargin, promptProvider)
}
