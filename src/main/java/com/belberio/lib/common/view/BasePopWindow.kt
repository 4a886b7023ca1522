package com.belberio.lib.common.view

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow

/**
 * The base of the app's drop-down filter windows: focusable, closed by a touch outside, shown
 * under an anchor view.
 */
open class BasePopWindow(val activity: Activity?) : PopupWindow(activity) {

    private var fittedHeight = 0
    private var askedHeight = 0

    init {
        isFocusable = true
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    open fun show(anchor: View) {
        showAsDropDown(anchor)
    }

    open fun showDropDown(anchor: View) {
        showAsDropDown(anchor)
    }

    /**
     * As the top menus do, a window of any height but WRAP_CONTENT (the full-height ones) is fitted
     * to the room under its anchor, down to the bottom of the anchor's window: a drop-down taller
     * than that room is moved up over the anchor.
     */
    override fun showAsDropDown(anchor: View, xoff: Int, yoff: Int, gravity: Int) {
        if (height != fittedHeight) askedHeight = height
        if (askedHeight != WindowManager.LayoutParams.WRAP_CONTENT) {
            val location = IntArray(2).also { anchor.getLocationInWindow(it) }
            val room = anchor.rootView.height - location[1] - anchor.height - yoff
            height = if (askedHeight !in 1 until room) room else askedHeight
            fittedHeight = height
        }
        super.showAsDropDown(anchor, xoff, yoff, gravity)
    }
}
