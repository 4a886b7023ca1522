/*
 * Lets a host expose an optional ProgressBar; default methods set its progress or visibility and
 * do nothing when it is null.
 */
package com.belberio.lib.common.view.webview

import android.view.View
import android.widget.ProgressBar

interface ProgressView {
    fun getProgressBar(): ProgressBar?
    fun setProgress(i: Int) {
        getProgressBar()?.progress = i
    }

    fun hide() {
        getProgressBar()?.visibility = View.GONE
    }

    fun show() {
        getProgressBar()?.visibility = View.VISIBLE
    }

    fun setTitle(s: CharSequence)
}
