package com.belberio.lib.common.view

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.PopupWindow

/**
 * The base of the app's drop-down filter windows: focusable, closed by a touch outside, shown
 * under an anchor view.
 */
open class BasePopWindow(val activity: Activity?) : PopupWindow(activity) {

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
}
