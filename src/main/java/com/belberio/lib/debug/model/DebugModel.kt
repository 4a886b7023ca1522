/*
 * Pairs a display name with an action that receives the hosting Fragment and a DebugModel.
 */
package com.belberio.lib.debug.model

import androidx.fragment.app.Fragment

open class DebugModel(
    open val name: String,
    open val action: ((Fragment, DebugModel) -> Unit),
)
