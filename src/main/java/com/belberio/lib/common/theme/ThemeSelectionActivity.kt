/*
 * Shows a routed page with a checkable option and an action button, both using debounced click
 * listeners. Tapping the button builds a bottom-sheet dialog that lists the action items. The view
 * binding is created lazily. It is shared by createContentView and bind2, so both work on the same
 * inflated views.
 */
package com.belberio.lib.common.theme

import android.annotation.SuppressLint
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.afollestad.materialdialogs.list.listItems
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.lib.common.base.BaseAppBarActivity
import com.belberio.lib.common.databinding.CheckedCountButtonBinding
import ui2.PageView
import app.res.ArrayRes
import app.res.StringIds
import ui.setOnDebouncedClickListener
import app.util.ToastHelper

@Route(path = "/lib_common/theme/selection")
class ThemeSelectionActivity : BaseAppBarActivity(), PageView {

    override fun pageTitle(): String {
        return "选择"
    }

    override fun getToolbar(): Toolbar {
        return appBarBinding.toolbar
    }

    override fun createContentView(): ConstraintLayout {
        return viewBinding.root
    }

    /**
     * The dialog's builder calls return the dialog, and those results are ignored, hence the
     * suppression.
     */
    @SuppressLint("CheckResult")
    override fun bind2() {

        viewBinding.firstOption.setOnDebouncedClickListener {
            ToastHelper.log("clicked")
            // Each click that gets past the debounce flips the checked state, so two accepted
            // clicks bring it back to where it started.
            it.isChecked = !it.isChecked
        }

        viewBinding.actionButton.setOnDebouncedClickListener {
            // A fresh dialog is built on every accepted click, and nothing is kept between clicks.
            val materialDialog = MaterialDialog(this, BottomSheet(LayoutMode.WRAP_CONTENT))
            materialDialog.title(text = "动作列表说明")
            // Picking an entry only logs its name and index; no other action follows.
            materialDialog.listItems(ArrayRes.actionItems) { _, index, name ->
                ToastHelper.log("Selected item $name at index $index")
            }

            // Passing no click handler leaves the button with only the dialog's own behaviour.
            materialDialog.positiveButton(res = StringIds.dialogButtonText, click = null)
            // This binds the dialog to the activity's lifecycle, so it is dismissed when the
            // activity is destroyed.
            materialDialog.lifecycleOwner(this)
            materialDialog.show()
        }
    }

    override fun unbind() {
        // do nothing
    }

    /**
     * The binding is inflated on first access and reused afterwards, so later reads get the same
     * root and child views.
     */
    private val viewBinding by lazy {
        CheckedCountButtonBinding.inflate(layoutInflater)
    }

    companion object
}
