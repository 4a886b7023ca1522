/*
 * Debug entry that adds a mutable on/off flag to the base name and action.
 */
package com.belberio.lib.debug.model

import androidx.fragment.app.Fragment

data class SwitchDebugModel(
    override val name: String,
    var isEnable: Boolean,
    override val action: ((Fragment, DebugModel) -> Unit)
) : DebugModel(name, action)
