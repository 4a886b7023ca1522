/*
 * Shows a scrolling column of buttons, one per MaterialDialog demo, that getView wraps in a
 * ScrollView and bind2 fills through addDemo. Each click builds a new dialog whose button, list or
 * checkbox callback is a method of a small helper bound to this activity, and that helper shows
 * the toast.
 */
package com.belberio.lib.common.theme

import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ScrollView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.checkbox.checkBoxPrompt
import com.afollestad.materialdialogs.list.listItemsMultiChoice
import com.afollestad.materialdialogs.list.listItemsSingleChoice
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.lib.common.base.BaseActivity

/**
 * Design demo of the dialogs: one button per kind, each reporting its choice in a toast.
 */
@Route(path = "/lib_common/theme/dialog")
class ThemeDialogActivity : BaseActivity() {
    /**
     * The same three labels feed both the single-choice and the multi-choice list.
     */
    private val items = listOf("选项一", "选项二", "选项三")
    /**
     * Lazy, so getView and addDemo share one column, built on its first use from either of them.
     */
    private val content by lazy { LinearLayout(this).apply { orientation = LinearLayout.VERTICAL } }

    override fun getView(): View = ScrollView(this).apply { addView(content) }

    override fun bind2() {
        addDemo("基础对话框") {
            // Built inside the click, so each tap shows a fresh dialog with fresh helpers rather
            // than reusing the last one.
            MaterialDialog(this).show {
                title(text = "标题")
                message(text = "对话框内容")
                // Inside show, a plain this is the dialog, so this@ThemeDialogActivity is needed
                // to give each helper the activity.
                positiveButton(text = "确定", click = ThemeDialogPositiveToast(this@ThemeDialogActivity)::onPositive)
                negativeButton(text = "取消", click = ThemeDialogNegativeToast(this@ThemeDialogActivity)::onNegative)
                neutralButton(text = "更多", click = ThemeDialogNeutralToast(this@ThemeDialogActivity)::onNeutral)
            }
        }
        addDemo("单选列表") {
            MaterialDialog(this).show {
                title(text = "单选")
                // The list reports its pick through this selection callback; the positive button
                // only closes the dialog.
                listItemsSingleChoice(items = items, selection = ThemeDialogSingleChoiceToast(this@ThemeDialogActivity)::onItemSelected)
                positiveButton(text = "确定")
            }
        }
        addDemo("多选列表") {
            MaterialDialog(this).show {
                title(text = "多选")
                listItemsMultiChoice(items = items, selection = ThemeDialogMultiChoiceToast(this@ThemeDialogActivity)::onItemsSelected)
                positiveButton(text = "确定")
            }
        }
        addDemo("勾选提示") {
            MaterialDialog(this).show {
                message(text = "对话框内容")
                checkBoxPrompt(text = "不再提示", onToggle = ThemeDialogCheckedToast(this@ThemeDialogActivity)::onChecked)
                positiveButton(text = "确定")
            }
        }
    }

    /**
     * Appends one button per call, so the buttons appear in the order bind2 adds them, and show
     * runs again on every click.
     */
    private fun addDemo(label: String, show: () -> Unit) {
        content.addView(Button(this).apply {
            text = label
            setOnClickListener { show() }
        })
    }
}
