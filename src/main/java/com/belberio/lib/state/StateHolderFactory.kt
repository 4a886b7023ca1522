/*
 * Creates a StateViewHolder inside a parent ViewGroup for a given view type.
 */
package com.belberio.lib.state

import android.view.ViewGroup

interface StateHolderFactory {
    fun createHolder(parent: ViewGroup, viewType: Int): StateViewHolder
}
