/*
 * Creates the thin divider view for a line card, full width, with its background resource taken
 * from LineCardViewModel.
 */
package com.belberio.lib.page.general.line

import android.view.View
import android.view.ViewGroup
import app.page.DpUtils

private fun lineViewFactory(parent: ViewGroup, otherViewType: Int): View {
    // The pixel height is truncated by toInt, so a fractional result such as 1.5 becomes 1.
    val lineParams = ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        DpUtils.dpToPx(0.5f).toInt()
    )
    return View(parent.context).apply {
        layoutParams = lineParams
        setBackgroundResource(LineCardViewModel.getBackgroundRes(null))
    }
}
