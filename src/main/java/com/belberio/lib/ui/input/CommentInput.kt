/*
 * Shows a MaterialDialog whose custom view is a bare LinearLayout, created lazily inside the show
 * block from the dialog's own context.
 */
package com.belberio.lib.ui.input

import android.content.Context
import android.widget.LinearLayout
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView

/**
 * 输入评论内容的dialog
 * */
class CommentInput {


    fun show(context: Context) {
        MaterialDialog(context).show {
            val contentView by lazy {
                LinearLayout(this@show.context)
            }
            customView(view = contentView, dialogWrapContent = false)
        }
    }

}
