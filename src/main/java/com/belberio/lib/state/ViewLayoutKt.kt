/*
 * Replaces a view's layout params with new FrameLayout params: either filling the parent with
 * margins, or wrapping content at a gravity. Both return the view for chaining.
 */
package com.belberio.lib.state

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

fun View.setMargins(marginLeft: Int = 0, marginTop: Int = 0, marginRight: Int = 0, marginBottom: Int = 0): View {
    val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    params.setMargins(
        marginLeft, marginTop, marginRight, marginBottom
    )
    // Any earlier params, including their size, are discarded.
    layoutParams = params
    return this
}

fun View.setGravity(gravity: Int): View {
    layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, gravity)
    return this
}
