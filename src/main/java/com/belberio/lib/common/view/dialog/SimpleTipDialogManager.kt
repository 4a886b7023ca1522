/*
 * Builds and immediately shows a tip dialog. A text layout is inflated, its four labels are filled
 * from the config, and the view is hosted in a MaterialDialog with no padding. The two button
 * labels get debounced click handlers that pass the dialog itself to the caller's lambdas, so
 * closing the dialog is left to those lambdas. Nothing is returned to the caller.
 */
package com.belberio.lib.common.view.dialog

import android.content.Context
import android.view.LayoutInflater
import app.res.StyleResourceIds
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.belberio.lib.common.databinding.TextViewsBinding
import ui.setOnDebouncedClickListener

/**
 * @Desc 简单提示框
 */
class SimpleTipDialogManager {
    companion object {
        fun createTipDialog(
            context: Context,
            config: SimpleTipDialogConfig,
            leftButtonClick: (dialog: MaterialDialog) -> Unit,
            rightButtonClick: (dialog: MaterialDialog) -> Unit
        ) {
            val viewBinding = TextViewsBinding.inflate(LayoutInflater.from(context))

            viewBinding.label2.text = config.headerTitle
            viewBinding.label1.text = config.content
            viewBinding.label3.text = config.leftButtonText
            viewBinding.label4.text = config.rightButtonText

            val tipDialog = MaterialDialog(context)
            tipDialog.customView(
                view = viewBinding.root,
                noVerticalPadding = true,
                horizontalPadding = false,
                dialogWrapContent = true
            )
            tipDialog.show()
            // The window animation is set after show; if the dialog has no window, the call is
            // skipped.
            tipDialog.window?.setWindowAnimations(StyleResourceIds.dialogAnimation)

            viewBinding.label3.setOnDebouncedClickListener {
                leftButtonClick(tipDialog)
            }
            viewBinding.label4.setOnDebouncedClickListener {
                rightButtonClick(tipDialog)
            }
        }
    }
}
