/*
 * Inflates a dark toast layout, puts the message into its text view and shows it centred through
 * blankj ToastUtils in dark mode.
 */
package com.belberio.lib.common.utils

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import app.res.LayoutResourceIds
import app.res.ResourceIds
import app.util.ToastHelper
import com.blankj.utilcode.util.ToastUtils

/**
 * 以 dark 模式居中展示自定义布局的 Toast
 */
fun ToastHelper.showDarkToast(context: Context, msg: String?) {
    val displayItemView = LayoutInflater.from(context).inflate(LayoutResourceIds.layout_dark_toast, null, false)
    // A null message leaves the layout's own text in place.
    msg?.let {
        displayItemView.findViewById<TextView>(ResourceIds.tv_toast_message).text = msg
    }
    ToastUtils.make().setMode(ToastUtils.MODE.DARK).setGravity(Gravity.CENTER, -1, -1).show(displayItemView)
}
